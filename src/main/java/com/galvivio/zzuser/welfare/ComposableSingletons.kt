/*
 * Builds the fixed composable lambdas for the welfare empty state. Control flows from lambda5,
 * which measures the available space, into lambda4's scrolling list. That list shows a page as
 * tall as the viewport, followed by lambda3's thin spacer. lambda1 and lambda2 render nothing.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvivio.zzcommon.compose.PageEmpty

/**
 * 福利页面可组合单例缓存。
 * Compose 生成的 lambda 单例，避免重复创建。
 */
internal val lambda1: @Composable (List<TabPosition>) -> Unit = {}
/**
 * Takes any list of tab positions and draws nothing, so a slot using it shows no indicator.
 */
internal val lambda2: @Composable () -> Unit = {}
/**
 * The trailing 1dp item makes the list content maxHeight plus 1dp, one dp taller than the box, so
 * the column has room to scroll.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(1.dp))
}
/**
 * maxHeight is read from the BoxWithConstraints receiver, so this lambda only works as that box's
 * content, as lambda5 uses it.
 */
internal val lambda4: @Composable BoxWithConstraintsScope.() -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // Empty page fills the whole visible height of the surrounding box
            Box(modifier = Modifier.fillMaxWidth().height(maxHeight)) {
                PageEmpty()
            }
        }
        item(content = lambda3)
    }
}
/**
 * fillMaxSize makes the constraints that lambda4 reads match the parent's bounds.
 */
internal val lambda5: @Composable BoxScope.() -> Unit = {
    BoxWithConstraints(modifier = Modifier.fillMaxSize(), content = lambda4)
}
