package prompt

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/** A face-check prompt: the sound played and the text shown. */
data class PromptItem(@RawRes val soundRes: Int, @StringRes val textRes: Int)
