/*
 * Lists four dealer kinds, each pairing a title function, a drawable resource and a string key.
 * Titles are stateless singleton function objects, so a Context is needed only when the text is
 * requested.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

enum class DealerType(val titleProvider: (Context) -> String, val icon:Int, val dealerKey:String) {
    REAL_ESTATE(RealEstateTitle, R.drawable.al_house_big, "realestate_dealer"),
    CARS(CarsTitle, R.drawable.ic_concept_garage,"car_dealer"),
    BOATS(BoatsTitle, R.drawable.ic_concept_boat_dealer, "boat_dealer"),
    PLANES(PlanesTitle, R.drawable.al_plane, "plane_dealer");

    /**
     * Enum constants are singletons, so a handler set here is shared by every user of that
     * constant until it is replaced; null means no handler is attached.
     */
    var onSelected: (() -> Unit)? = null


    object RealEstateTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.real_estate)
    }

    object CarsTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.cars)
    }

    object BoatsTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.boats)
    }

    object PlanesTitle : (Context) -> String {
        override fun invoke(context: Context): String = context.getString(R.string.planes)
    }

}

// The asset shop lists the dealer types as its asset types.
typealias AssetType = DealerType
