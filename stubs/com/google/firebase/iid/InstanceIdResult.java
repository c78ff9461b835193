// Stand-in for Firebase Instance ID's InstanceIdResult (API as called): carries the instance token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
