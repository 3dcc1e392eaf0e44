package com.garrilix.answerqy.ui.dialog.base

/** [BaseCenterPopupView] under the other name its dialogs use. */
typealias BaseCenterPopup = BaseCenterPopupView
