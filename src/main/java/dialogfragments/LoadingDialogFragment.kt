/*
 * Shows a loading dialog the user can't dismiss: it inflates its view without a parent, hands the
 * background view to BaseDialogFragment and turns cancelling off.
 */
package dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivio.simulator.R

class LoadingDialogFragment : BaseDialogFragment() {
    companion object {
        fun create(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }
        fun newInstance(): LoadingDialogFragment = create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.loading_dialog, null)
        backgroundView = view.findViewById(R.id.backgroundView)
        isCancelable = false
        return view
    }
}
