package viewholders

import com.android.billingclient.api.c_2

class BillingHolder {
    companion object {
        /**
         * Must be assigned before it is first read, or the lateinit access throws. The flag below
         * starts false.
         */
        lateinit var mBilling: c_2
        var hasReceivedBillingFeatureStatus = false
    }

}
