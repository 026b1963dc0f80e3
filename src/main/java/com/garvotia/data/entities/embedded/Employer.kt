package com.garvotia.data.entities.embedded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Employer(val id: Int, val employerName: String) : Parcelable {

    /**
     * Data class equality means Employer(4, "Garvotia") built elsewhere equals GarvoTia.
     */
    companion object {
        val GarvoTia = Employer(4, "Garvotia")
        val Contractor = Employer(1, "Contractor")
    }

}
