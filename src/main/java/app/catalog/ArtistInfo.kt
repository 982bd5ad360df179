package app.catalog

/** An artist as a pick list shows it: the name and a detail line (LambdaMapper kind 16). */
data class ArtistInfo(val name: String, val detail: String)
