/*
 * Small stateless helpers for vibration, toast messages, rounding numbers to text and showing the
 * upgrade dialog.
 */
package com.zk.teslamonitor.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import com.zk.teslamonitor.R
import com.zk.teslamonitor.databinding.PopupUpgradeBinding
import java.math.RoundingMode
import java.text.DecimalFormat

object Utils {
    fun makeHepticFeedback(context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates once for 100 milliseconds.
        vibrator.vibrate(100)
    }

    fun showToast(context: Context?, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun roundOff(value: Double): String {
        // Keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14" and 2.0 gives
        // "2", using the default locale's decimal separator.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(value)
    }

    fun showUpgradePopup(context: Context): AlertDialog {
        val binding = PopupUpgradeBinding.bind(View.inflate(context,R.layout.popup_upgrade,null))
        val dialogBuilder = AlertDialog.Builder(context, -1)
        dialogBuilder.setView(binding.root)
        val alertDialog: AlertDialog = dialogBuilder.create()
        // A transparent window background lets only the inflated layout's own drawing show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // The upgrade button only closes the dialog; the returned dialog lets callers attach
        // further behavior.
        binding.upgradeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        return alertDialog
    }
}
