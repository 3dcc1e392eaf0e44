package com.garrilix.common.bean.cytzj

/**
 * The About page's rows.
 */
data class ToolAboutBean(
    var list_data: List<AboutItem>? = listOf(),
) {
    /**
     * Id 2 recalls the authorisation, id 3 deletes the account, the others open their url.
     */
    data class AboutItem(
        var id: Int = 0,
        var url: String? = "",
        var text: String? = "",
    )
}
