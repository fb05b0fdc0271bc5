package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvivio.zzuser.R
import com.galvivio.zzuser.mall.ActionStyle
import com.galvivio.zzuser.mall.CommonActionDialog
import com.galvivio.zzuser.mall.DialogAction
import com.galvivio.zzuser.mall.DialogConfig
import com.galvivio.zzuser.mall.MessageStyle

@Composable
fun GetSuccessDialog(onGoToCenter: () -> Unit, onDismiss: () -> Unit) {
    // The primary action calls onGoToCenter. The outline cancel action runs nothing itself, so
    // onDismiss is the only other callback handed to the dialog.
    CommonActionDialog(
        DialogConfig(
            stringResource(R.string.mall_get_success),
            stringResource(R.string.mall_claim_success),
            listOf(
                DialogAction(stringResource(R.string.mall_go_welfare), ActionStyle.Primary) { onGoToCenter() },
                DialogAction(stringResource(R.string.all_cancel), ActionStyle.Outline) {}
            ),
            MessageStyle.Center
        ),
        onDismiss
    )
}
