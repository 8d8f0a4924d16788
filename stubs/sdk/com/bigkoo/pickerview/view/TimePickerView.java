// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): shows the framework's
// DatePickerDialog at the set date, limited to the set range; confirming calls onTimeSelect with the picked day.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder mOptions;
    private DatePickerDialog mDialog;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    public void show() {
        final Calendar start = mOptions.date != null ? (Calendar) mOptions.date.clone() : Calendar.getInstance();
        mDialog = new DatePickerDialog(mOptions.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = (Calendar) start.clone();
                picked.set(year, month, dayOfMonth);
                if (mOptions.listener != null) {
                    mOptions.listener.onTimeSelect(picked.getTime(), view);
                }
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = mDialog.getDatePicker();
        if (mOptions.startDate != null) {
            picker.setMinDate(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null) {
            picker.setMaxDate(mOptions.endDate.getTimeInMillis());
        }
        mDialog.show();
        colorButton(mDialog.getButton(DialogInterface.BUTTON_NEGATIVE), mOptions.cancelColor);
        colorButton(mDialog.getButton(DialogInterface.BUTTON_POSITIVE), mOptions.submitColor);
        // The outside colour paints the dialog window's own background here, whereas the library
        // uses it for the mask around its picker.
        if (mOptions.outSideColor != 0 && mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mOptions.outSideColor));
        }
    }

    private static void colorButton(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}
