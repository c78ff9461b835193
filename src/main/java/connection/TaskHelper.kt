package connection

import android.content.Context
import android.content.Intent
import com.obvivio.simulator.UnderMaintenanceActivity
import models.ResponseServer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils

object TaskHelper {
    /**
     * Both callbacks default to the shared no-op objects, so callers may omit either one.
     */
    fun launchTask(
        context: Context,
        onTaskCompletedSuccessfully: () -> Unit = EmptyCompletedAction,
        onTaskFailed: () -> Unit = EmptyFailedAction
    ) {
        // Initialises this device with the server once; MainActivity asks again until it has.
        GameServer.devicesInitCall().enqueue(answered(onTaskFailed) {
            AppUtils.putBooleanPref(context, "should_call_app_initialize", false)
            onTaskCompletedSuccessfully()
        })
    }

    /**
     * Initialises the user with the server, and goes on only while the game is in service (no
     * maintenance, no forced update); under maintenance it shows the maintenance screen.
     */
    fun launchTaskChecked(
        context: Context,
        onTaskCompletedSuccessfully: () -> Unit,
        onTaskFailed: () -> Unit
    ) {
        GameServer.userInitCall("{}")
            .enqueue(answered(onTaskFailed, { context.startActivity(Intent(context, UnderMaintenanceActivity::class.java)) }, onTaskCompletedSuccessfully))
    }

    internal fun <T> answered(onFailed: () -> Unit, onMaintenance: () -> Unit = {}, onAnswered: () -> Unit) = object : Callback<ResponseServer<T>> {
        override fun onResponse(call: Call<ResponseServer<T>>, response: Response<ResponseServer<T>>) {
            val body = response.body()
            if (body != null && body.maintenance) onMaintenance()
            if (body != null && body.response && !body.maintenance && !body.forceUpdate) onAnswered() else onFailed()
        }

        override fun onFailure(call: Call<ResponseServer<T>>, t: Throwable) = onFailed()
    }
}
