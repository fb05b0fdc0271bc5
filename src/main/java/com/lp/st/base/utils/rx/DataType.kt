/*
 * Names the two sources a CombinedResult can report, remote or disk.
 */
package com.lp.st.base.utils.rx

enum class DataType {
    Remote, Disk
}
