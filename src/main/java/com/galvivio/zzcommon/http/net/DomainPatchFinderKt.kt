/*
 * Shared-preference key names for the last used API and H5 URLs.
 */
package com.galvivio.zzcommon.http.net

const val LAST_USE_API_URL = "last_use_api_url"
const val LAST_USE_H5_URL = "last_use_h5_url"
