/*
 * Worker that MyFirebaseMessagingService enqueues; doWork performs nothing and reports success at
 * once, so each run finishes immediately.
 */
package com.obvivio.simulator;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

}
