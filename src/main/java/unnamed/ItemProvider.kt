/*
 * Supplies a BaseViewModel on demand through its single provide method.
 */
package unnamed

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

interface ItemProvider {
    fun provide(): BaseViewModel
}
