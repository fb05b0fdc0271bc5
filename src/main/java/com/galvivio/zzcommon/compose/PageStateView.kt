/*
 * Draws full-screen page states (empty, load failed, no network, looping loading animation) on the
 * app background, and picks one of them from a PageStatus value. PageStateContainer shows the
 * caller's slot for a state when one is given, and otherwise falls back to the default screen
 * here. The failed and no-network defaults both call the same errorRetry lambda from their reload
 * button. rememberNetworkConnectedState gives a Compose State<Boolean>. It starts from
 * NetworkUtils.isConnected() and is then updated by a ConnectivityManager callback, which stays
 * registered only while the caller is in composition.
 */
package com.galvivio.zzcommon.compose

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lp.st.base.utils.blankj.NetworkUtils
import com.galvivio.zzcommon.R

/**
 * Has no action: it shows an icon and two centred lines of text. The image has a null
 * contentDescription, so accessibility services skip it.
 */
@Composable
fun PageEmpty() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.app_bg)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.status_ic_empty),
            contentDescription = null,
            modifier = Modifier.padding(top = 90.dp)
        )
        Text(
            text = stringResource(id = R.string.all_no_data),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center, fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.color_1F2022_F9F9F9)
        )
        Text(
            text = stringResource(id = R.string.all_no_data_available_time),
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.color_999999_666666)
        )
    }
}

@Preview
@Composable
fun PageEmptyPreview() {
    PageEmpty()
}

/**
 * Each tap on the reload button calls errorRetry, with no guard against repeated taps while a
 * retry is still running.
 */
@Composable
fun PageError(errorRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.app_bg)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_zz_error),
            contentDescription = null,
            modifier = Modifier.padding(top = 89.dp)
        )
        Text(
            text = stringResource(id = R.string.all_load_failed),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.color_1F2022_FAFAFA)
        )
        // Modifier order sets the shape: padding comes before fillMaxWidth, so the 16dp side
        // margins fall outside the button, and clip comes before background, so the dark fill gets
        // 8dp rounded corners.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 58.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.color_1F2022_FAFAFA))
                .clickable { errorRetry() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.all_reload),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.color_FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Composable
fun PageErrorPreview() {
    PageError {}
}

@Composable
fun PageLoading() {
    // The composition is parsed asynchronously from the raw resource and stays null until ready;
    // LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    // Int.MAX_VALUE iterations makes the animation loop for as long as this composable stays
    // composed.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        speed = 1f,
        isPlaying = true,
        iterations = Int.MAX_VALUE
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.app_bg)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Progress is passed as a lambda, so each animation frame is read at draw time instead of
        // recomposing this Column.
        LottieAnimation(
            composition,
            progress = { progress },
            modifier = Modifier
                .padding(top = 135.dp)
                .size(60.dp)
                .size(135.dp)
        )
    }
}

@Preview
@Composable
fun PageLoadingPreview() {
    PageLoading()
}

/**
 * Uses the same layout and reload button as PageError; the only difference is the message string.
 */
@Composable
fun PageNoNet(errorRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.app_bg)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_zz_error),
            contentDescription = null,
            modifier = Modifier.padding(top = 89.dp)
        )
        Text(
            text = stringResource(id = R.string.all_network_error_reload),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.color_1F2022_FAFAFA)
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 58.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.color_1F2022_FAFAFA))
                .clickable { errorRetry() },
            contentAlignment = Alignment.Center

        ) {
            Text(
                text = stringResource(id = R.string.all_reload),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.color_FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Composable
fun PageNoNetPreview() {
    PageNoNet {}
}

/**
 * A custom slot takes no arguments and is not handed errorRetry, so a replacement error or
 * no-network screen must wire up its own retry.
 */
@Composable
fun PageStateContainer(
    pageState: PageStatus,
    pageLoading: @Composable (() -> Unit)? = null,
    pageError: @Composable (() -> Unit)? = null,
    pageNoNet: @Composable (() -> Unit)? = null,
    pageEmpty: @Composable (() -> Unit)? = null,
    errorRetry: () -> Unit,
    content: @Composable () -> Unit,
) {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Any PageStatus value not listed here reaches the empty else branch and leaves the Box
        // blank.
        when (pageState) {
            PageStatus.Content -> content()
            // invoke() returns Unit, which is never null, so the default appears only when the
            // slot itself is null. With pageEmpty = null, PageEmpty() is drawn; with a lambda
            // passed, only that lambda runs.
            PageStatus.Empty -> pageEmpty?.invoke() ?: PageEmpty()
            PageStatus.Error -> pageError?.invoke() ?: PageError(errorRetry)
            PageStatus.Loading -> pageLoading?.invoke() ?: PageLoading()
            PageStatus.NoNetwork -> pageNoNet?.invoke() ?: PageNoNet(errorRetry)
            else -> {}
        }
    }
}

/**
 * Callers read .value, and each change recomposes the composables that read it.
 */
@Composable
fun rememberNetworkConnectedState(): State<Boolean> {
    val context = LocalContext.current
    // remember has no key, so the manager fetched from the first LocalContext is kept for this
    // composable's whole lifetime.
    val manager = remember {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    // Seeding from NetworkUtils.isConnected() gives a correct first value before any callback has
    // fired.
    val state = remember { mutableStateOf(NetworkUtils.isConnected()) }

    // Keyed on manager, so the callback is registered once and removed when this leaves
    // composition.
    DisposableEffect(manager) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = true
            }

            // Losing one network does not mean the device is offline, because another network may
            // still be up. The flag is therefore re-read instead of being set to false.
            override fun onLost(network: Network) {
                state.value = NetworkUtils.isConnected()
            }
        }

        // From API 24 the callback follows only the default network. Older versions listen to
        // every network with internet capability, so onAvailable and onLost can fire once for each
        // such network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            manager.registerNetworkCallback(request, callback)
        }

        onDispose {
            // runCatching swallows an exception from unregisterNetworkCallback, such as the
            // IllegalArgumentException it throws for a callback that is not registered, so
            // disposal never crashes.
            runCatching {
                manager.unregisterNetworkCallback(callback)
            }
        }
    }

    return state
}
