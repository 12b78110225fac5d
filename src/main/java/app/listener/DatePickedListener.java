/*
 * Callback interface that receives the Date a user picked through its single method.
 */
package app.listener;

import java.util.Date;

/**
 * 日期选择监听
 */
public interface DatePickedListener {
    void onDatePicked(Date date);
}
