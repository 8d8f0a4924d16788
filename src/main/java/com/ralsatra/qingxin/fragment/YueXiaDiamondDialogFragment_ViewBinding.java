/*
 * Copies four views of a dialog layout into the fragment's fields and later clears them. The
 * constructor looks each view up by id in the given root view and stores it on the fragment.
 * unbind sets those fields back to null so the fragment keeps no views, and it may run only once
 * for each binding.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaDiamondDialogFragment_ViewBinding implements Unbinder {

   private YueXiaDiamondDialogFragment target;

   public YueXiaDiamondDialogFragment_ViewBinding(YueXiaDiamondDialogFragment target, View source) {
      this.target = target;

      // Each lookup finds the id under source and casts it to the given class; a missing view
      // stops binding with an error naming the field.
      target.mTemplateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTemplateTitle'", YueXiaXTemplateTitle.class);
      target.mContactCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer_service, "field 'mContactCustomerService'", TextView.class);
      target.mPayListView = Utils.findRequiredViewAsType(source, R.id.lv_pay, "field 'mPayListView'", ListView.class);
      target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
   }

   @Override
   public void unbind() {
      YueXiaDiamondDialogFragment target = this.target;
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTemplateTitle = null;
      target.mContactCustomerService = null;
      target.mPayListView = null;
      target.ivRecharge = null;
   }
}
