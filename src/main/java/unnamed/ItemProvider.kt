package unnamed

interface ItemProvider {
    fun provide(): BaseViewModel2
}
