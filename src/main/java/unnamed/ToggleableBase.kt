/*
 * Base view model with a mutable enabled flag that starts as true.
 */
package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class ToggleableBase : BaseViewModel() {
    var isEnabled = true
}
