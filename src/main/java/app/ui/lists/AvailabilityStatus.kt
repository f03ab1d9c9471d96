package app.ui.lists

/** Whether the device can reach the internet. */
enum class AvailabilityStatus {
    AVAILABLE,
    UNAVAILABLE
}
