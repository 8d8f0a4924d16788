/*
 * Declares a dialog fragment that adds nothing to its base class.
 */
package com.ralsatra.qingxin.vchat;

import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;

public class YueXiaVChatEditFragment extends YueXiaBaseDialogFragment {
}
