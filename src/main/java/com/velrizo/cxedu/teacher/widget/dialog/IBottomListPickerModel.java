/*
 * Lets any item supply the text that a bottom list picker shows for it.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

public interface IBottomListPickerModel {
  /**
   * 生成要显示的文本内容
   */
  String generateShowText();
}
