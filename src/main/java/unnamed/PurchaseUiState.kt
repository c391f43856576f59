package unnamed

/** The purchase state of a product as the screens show it (from the billing state, in its order). */
enum class PurchaseUiState {
    STATE_LOADING,
    STATE_UNPURCHASED,
    STATE_PENDING,
    STATE_PURCHASED,
    STATE_PURCHASED_AND_ACKNOWLEDGED,
}
