package com.belvador.library

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieListener
import com.belvador.library.databinding.BeautifulDialogBinding

/**
 * A confirmation dialog on the beautiful_dialog layout: a Lottie animation for its [TYPE], a title,
 * a description, and a positive and a negative button.
 *
 * [build] makes the dialog; the extension functions below fill it in and each returns the same
 * dialog, so calls chain:
 * ```
 * BeautifulDialog.build(activity)
 *     .title("Logout", color = R.color.black)
 *     .description("Are you sure?", color = R.color.black)
 *     .type(BeautifulDialog.TYPE.ALERT)
 *     .position(BeautifulDialog.POSITIONS.CENTER)
 *     .onPositive("Yes") { … }
 *     .onNegative("Cancel") {}
 *     .show()
 * ```
 * Until onPositive / onNegative set them, both buttons just close the dialog.
 */
class BeautifulDialog private constructor() {

    /** What the dialog is about; each type plays its own Lottie animation from res/raw. */
    enum class TYPE(@param:RawRes internal val animation: Int) {
        ALERT(R.raw.alert),
        ERROR(R.raw.error),
        INFO(R.raw.info),
        SUCCESS(R.raw.success),
    }

    /** Where the dialog window stands on the screen. */
    enum class POSITIONS(internal val gravity: Int) {
        CENTER(Gravity.CENTER),
        TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
        BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
    }

    companion object {
        /** Makes a dialog for [activity]; it is shown by the caller with show(). */
        @JvmStatic
        fun build(activity: Activity): AlertDialog {
            val binding = BeautifulDialogBinding.inflate(LayoutInflater.from(activity))
            val dialog = BeautifulAlertDialog(activity, binding)
            dialog.setView(binding.root)
            // The layout draws its own rounded card, so the window itself stays see-through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.yesButton.setOnClickListener { dialog.dismiss() }
            binding.noButton.setOnClickListener { dialog.dismiss() }
            // A missing or unreadable animation must not take the dialog down with it.
            binding.dialogAnimation.setFailureListener(LottieListener<Throwable> { error ->
                Log.w("BeautifulDialog", "Dialog animation could not be loaded", error)
            })
            return dialog
        }
    }
}

/** The AlertDialog that [BeautifulDialog.build] returns; it keeps the views it shows. */
private class BeautifulAlertDialog(
    activity: Activity,
    val binding: BeautifulDialogBinding,
) : AlertDialog(activity)

private val AlertDialog.views: BeautifulDialogBinding
    get() = (this as? BeautifulAlertDialog)?.binding
        ?: throw IllegalArgumentException("This dialog was not made by BeautifulDialog.build")

/** Sets the title text and, when a colour resource is given, its colour. */
fun AlertDialog.title(title: String, @ColorRes color: Int = 0): AlertDialog {
    val titleView = views.title
    titleView.text = title
    if (color != 0) {
        titleView.setTextColor(ContextCompat.getColor(context, color))
    }
    return this
}

/** Sets the description text and, when a colour resource is given, its colour. */
fun AlertDialog.description(description: String, @ColorRes color: Int = 0): AlertDialog {
    val descriptionView = views.subHeading
    descriptionView.text = description
    if (color != 0) {
        descriptionView.setTextColor(ContextCompat.getColor(context, color))
    }
    return this
}

/** Plays the animation of [type]; it starts once the dialog is on screen. */
fun AlertDialog.type(type: BeautifulDialog.TYPE): AlertDialog {
    val animationView = views.dialogAnimation
    animationView.setAnimation(type.animation)
    animationView.playAnimation()
    return this
}

/** Places the dialog window at [position] on the screen. */
fun AlertDialog.position(position: BeautifulDialog.POSITIONS): AlertDialog {
    window?.setGravity(position.gravity)
    return this
}

/**
 * Shows the positive button with [text]. A tap runs [action] and then closes the dialog, unless
 * [shouldIDismissOnClick] is false (the action then closes it when it wants).
 */
fun AlertDialog.onPositive(
    text: String,
    shouldIDismissOnClick: Boolean = true,
    action: () -> Unit,
): AlertDialog {
    bindButton(views.yesButton, text, shouldIDismissOnClick, action)
    return this
}

/**
 * Shows the negative button with [text]. A tap runs [action] and then closes the dialog, unless
 * [shouldIDismissOnClick] is false.
 */
fun AlertDialog.onNegative(
    text: String,
    shouldIDismissOnClick: Boolean = true,
    action: () -> Unit,
): AlertDialog {
    bindButton(views.noButton, text, shouldIDismissOnClick, action)
    return this
}

private fun AlertDialog.bindButton(
    button: TextView,
    text: String,
    shouldIDismissOnClick: Boolean,
    action: () -> Unit,
) {
    button.text = text
    button.visibility = View.VISIBLE
    button.setOnClickListener {
        action()
        if (shouldIDismissOnClick) {
            dismiss()
        }
    }
}
