/*
 * Holds only the title and exclusive title ids, which are also fields of Extension.
 */
package com.galvivio.zzcommon.source.eventData.model.message

class NormalExtension {
    var titleId: String = ""
    var exclusiveTitleId: String = ""
}
