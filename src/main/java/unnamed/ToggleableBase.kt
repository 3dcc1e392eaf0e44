package unnamed

abstract class ToggleableBase : BaseViewModel2() {
    /**
     * Starts true for every subclass and can be changed from outside.
     */
    var isEnabled = true
}
