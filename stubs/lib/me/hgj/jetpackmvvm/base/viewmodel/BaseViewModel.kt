// Stand-in for JetpackMvvm's BaseViewModel (not served by Maven Central): the plain ViewModel base
// that the app's view models extend.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
