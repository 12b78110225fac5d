/*
 * Camera screen of the blood pressure test. createContentView binds ten required views, including
 * a SurfaceView. initViews sets up the immersion bar and then calls requestCameraPermission. That
 * method runs PermissionRequestAction immediately if CAMERA is granted, and otherwise shows a
 * custom dialog whose confirm button is tied to a CameraRequestCallback. initListeners wires the
 * back, description and restart controls, then registers CameraSurfaceCallback on the surface
 * holder. The camera, previewing and sampled fields are public mutable state on the activity;
 * onDestroy stops and releases the camera if one is set.
 */
package com.ralterix.android.health.ui.activity.test;

import app.health.callbacks.DialogDismissClickListener;

import app.bloodpressure.listeners.DialogButtonClickListener;
import app.bloodpressure.listeners.CameraActivityClickListener;
import listeners.CameraSurfaceCallback;
import com.permissionx.guolindev.PermissionX;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import common.ChecksKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.BaseActivity;

import actions.PermissionRequestAction;

import app.health.camera.CameraRequestCallback;

import agreement.RestartClickListener;

/** 血压检测-摄像头 */
public final class BloodPressureTestNewCameraActivity
        extends BaseActivity {
    public static final int $stable = 0;

    public ActivityBloodPressureTestNewCameraBinding mDataBinding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492903, null, false);
        // missingId is updated before each of the ten lookups, so the exception reports the first
        // absent view.
        int missingId = 2131297694;
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297694);
        if (mustBackAny != null) {
            missingId = 2131297695;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131297695);
            if (secondImage != null) {
                missingId = 2131297736;
                ShapeTextView firstLabel = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297736);
                if (firstLabel != null) {
                    missingId = 2131297746;
                    ShapeTextView secondLabel = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297746);
                    if (secondLabel != null) {
                        missingId = 2131297773;
                        ImageView mustDescAny = (ImageView) ViewBindings.findChildViewById(view, 2131297773);
                        if (mustDescAny != null) {
                            missingId = 2131297788;
                            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131297788);
                            if (thirdImage != null) {
                                missingId = 2131297806;
                                ShapeTextView mustRestartAny = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297806);
                                if (mustRestartAny != null) {
                                    missingId = 2131297819;
                                    SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(view, 2131297819);
                                    if (surfaceView != null) {
                                        missingId = 2131297824;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297824);
                                        if (firstText != null) {
                                            missingId = 2131297825;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                    2131297825);
                                            if (secondText != null) {
                                                // The inflated root is itself the LinearLayout used
                                                // as the binding root.
                                                LinearLayout layout = (LinearLayout) view;
                                                mDataBinding = new ActivityBloodPressureTestNewCameraBinding(layout,
                                                        mustBackAny, secondImage, firstLabel, secondLabel, mustDescAny,
                                                        thirdImage, mustRestartAny, surfaceView, firstText, secondText);
                                                ChecksKt.checkNotNullExpressionValue(layout, "getRoot(...)");
                                                return layout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public boolean previewing;

    /**
     * onDestroy null-checks this field, so the screen can close before any camera was assigned
     * without an exception.
     */
    public Camera camera;

    /**
     * A final instance field fixed at 30 for every instance.
     */
    public final int timeoutSeconds = 30;
    /** The seconds sampled so far in this run. */
    public int sampled;

    /**
     * The action is built first so both branches share it: it runs immediately when permission is
     * already held, or it is handed to CameraRequestCallback inside the dialog.
     */
    public final void requestCameraPermission() {
        // 创建权限请求动作
        PermissionRequestAction permissionAction = new PermissionRequestAction(BloodPressureTestNewCameraActivity.this, 15);

        // 判断是否已拥有权限
        if (PermissionX.isGranted(BloodPressureTestNewCameraActivity.this, "android.permission.CAMERA")) {
            // 已拥有权限，直接执行
            permissionAction.invoke();
        } else {
            // 未拥有权限，需要申请
            final Context context = BloodPressureTestNewCameraActivity.this;
            // The callback receives code 9, this activity and the pending action.
            final CameraRequestCallback cameraRequestCallback = new CameraRequestCallback(9, BloodPressureTestNewCameraActivity.this, permissionAction);
            // 创建自定义对话框
            Dialog dialog = new Dialog(context, 2131886517);
            // 设置对话框布局，并绑定按钮事件
            View mAlertDialog = LayoutInflater.from(context).inflate(2131504953, null);
            // Each button is looked up with a null check, so a layout lacking either one still
            // shows the dialog. The must_permission_iv_yse button gets the listener holding
            // cameraRequestCallback.
            View mBtnNo = mAlertDialog.findViewById(R.id.must_permission_iv_no);
            if (mBtnNo != null) {
                // The must_permission_iv_no button only receives a dismiss listener.
                ViewExtKt.setOnClick(mBtnNo, new DialogDismissClickListener(dialog, 6));
            }
            View mBtnYes = mAlertDialog.findViewById(R.id.must_permission_iv_yse);
            if (mBtnYes != null) {
                // The confirm button's listener gets the dialog, the callback and code 1.
                ViewExtKt.setOnClick(mBtnYes,  new DialogButtonClickListener(dialog, cameraRequestCallback, 1));
            }
            // Listeners are attached before setContentView. The order is harmless because the
            // views already exist in the inflated tree.
            dialog.setContentView(mAlertDialog);
            // Both an outside touch and the back key cancel the dialog. Cancelling triggers
            // neither button listener, and no cancel listener is set.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * No data loading runs here; the camera work starts from initViews and the surface callback.
     */
    @Override
    public final void initData() {

    }

    /**
     * Left empty; the immersion bar is configured in initViews instead.
     */
    @Override
    public final void setupStatusBar() {

    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(BloodPressureTestNewCameraActivity.this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // The permission check runs after the immersion bar is set, each time initViews runs.
        requestCameraPermission();
    }

    @Override
    public final void initListeners() {
        // A null binding means createContentView has not run, so the method throws.
        ActivityBloodPressureTestNewCameraBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView imageView = mDataBinding.mustBackAny;
        ChecksKt.checkNotNullExpressionValue(imageView, "mustBackAny");
        ViewExtKt.setOnClick(imageView,  new CameraActivityClickListener(BloodPressureTestNewCameraActivity.this, 0));

        ImageView imageView2 = mDataBinding.mustDescAny;
        ChecksKt.checkNotNullExpressionValue(imageView2, "mustDescAny");
        ViewExtKt.setOnClick(imageView2, new CameraActivityClickListener(BloodPressureTestNewCameraActivity.this, 1));

        ShapeTextView restart = mDataBinding.mustRestartAny;
        ChecksKt.checkNotNullExpressionValue(restart, "mustRestartAny");
        // RestartClickListener receives code 9, the binding and this activity.
        ViewExtKt.setOnClick(restart, new RestartClickListener(9, mDataBinding, BloodPressureTestNewCameraActivity.this));
        // SurfaceHolder invokes this callback when the surface is created, changed or destroyed.
        mDataBinding.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(BloodPressureTestNewCameraActivity.this));
    }

    @Override
    public final void onDestroy() {
        // The base onDestroy runs first, then the camera is cleaned up.
        super.onDestroy();
        // The preview is stopped before the camera is released. Each step is separately guarded
        // against a null camera.
        if ((camera != null)) {
            camera.stopPreview();
        }
        if ((camera != null)) {
            camera.release();
        }
    }
}
