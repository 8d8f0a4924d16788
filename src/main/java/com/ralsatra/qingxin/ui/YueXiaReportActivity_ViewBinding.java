/*
 * Binds the report screen's views to fields on the activity and sends clicks on the picture picker
 * and the report button to the activity's onClick. The constructor looks up each view by id under
 * a root view, checks its type, and stores it on the target. The two clickable views are also kept
 * in this object's fields so unbind can remove their listeners. Construct it once, after the
 * activity's content is set, and unbind it once; a second unbind throws.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaReportActivity_ViewBinding implements Unbinder {
    private YueXiaReportActivity target;

    /**
     * Kept only so unbind can remove the listeners set on the two clickable views.
     */
    private View view7f090196;
    private View view7f090083;

    public YueXiaReportActivity_ViewBinding(YueXiaReportActivity target) {
        // The window's decor view is the search root, so the layout must already be set when this
        // runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YueXiaReportActivity_ViewBinding(final YueXiaReportActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_button_1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio_button_2, "field 'radioButton2'", RadioButton.class);
        target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radio_button_3, "field 'radioButton3'", RadioButton.class);
        target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radio_button_4, "field 'radioButton4'", RadioButton.class);
        target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radio_button_5, "field 'radioButton5'", RadioButton.class);
        target.radioButton6 = Utils.findRequiredViewAsType(source, R.id.radio_button_6, "field 'radioButton6'", RadioButton.class);
        target.radioButton7 = Utils.findRequiredViewAsType(source, R.id.radio_button_7, "field 'radioButton7'", RadioButton.class);
        target.radioButton8 = Utils.findRequiredViewAsType(source, R.id.radio_button_8, "field 'radioButton8'", RadioButton.class);
        target.etReportDesc = Utils.findRequiredViewAsType(source, R.id.et_report_desc, "field 'etReportDesc'", EditText.class);
        // Looks up the raw View first and casts it after, because the same View is needed both for
        // the field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.iv_select_picture, "field 'ivSelectPicture' and method 'onClick'");
        target.ivSelectPicture = Utils.castView(view, R.id.iv_select_picture, "field 'ivSelectPicture'", ImageView.class);
        view7f090196 = view;
        // The debouncing listener drops repeat clicks that come before the first one is handled.
        // Both listeners call the same target.onClick, so the activity tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClick'");
        target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
        view7f090083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YueXiaReportActivity target = this.target;
        // Clearing this.target before the fields makes unbind one-shot: a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.radioGroup = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.radioButton4 = null;
        target.radioButton5 = null;
        target.radioButton6 = null;
        target.radioButton7 = null;
        target.radioButton8 = null;
        target.etReportDesc = null;
        target.ivSelectPicture = null;
        target.btnReport = null;

        // The anonymous listeners hold the target, so removing them drops each view's reference to
        // the activity.
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
    }
}
