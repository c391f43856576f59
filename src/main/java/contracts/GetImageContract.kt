package contracts

import androidx.activity.result.contract.ActivityResultContracts

/** Picks an image's content uri (the activity library's GetContent, launched with a mime type). */
typealias GetImageContract = ActivityResultContracts.GetContent
