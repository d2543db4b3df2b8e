/*
 * Decides whether and when a Beta dialog may be shown, then hands it to a final dismiss-and-show
 * task. showDialog picks a path from the API level and the task permission, then calls
 * scheduleShow. scheduleShow retries later through delayed TaskRunnables while
 * canShowOverTopActivity rejects the top activity or the app is not in the foreground. The state
 * lives in three static maps keyed by dialog hashCode and one static task field, shared by the
 * synchronized static methods under the class lock.
 */
package app.beta.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.bugly.beta.ui.BetaActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

public class BetaDialogManager
{
    /**
     * Passed into the final task of scheduleShow together with the dialog's hash; nothing here
     * reads it directly.
     */
    public static final Map<Integer, BaseUiFragment> activeDialogs = new ConcurrentHashMap<>();
    /**
     * Delayed retries for UpgradeDialogs waiting for an allowed top activity, one per dialog
     * hashCode; each is removed and cancelled once the check passes.
     */
    public static final Map<Integer, common.TaskRunnable> pendingShows = new ConcurrentHashMap<>();
    /**
     * The same kind of per-hash retry, but for dialogs waiting for the app to come to the
     * foreground.
     */
    public static final Map<Integer, common.TaskRunnable> pendingDialogs = new ConcurrentHashMap<>();
    /**
     * A single extra task posted 3000 ms ahead for upgrade dialogs whose updateType is 2; every
     * UpgradeDialog scheduling cancels it first, so only the latest one remains.
     */
    private static common.TaskRunnable pendingTask;

    public synchronized static boolean canShowOverTopActivity()
    {
        final String activity = getTopActivityName();
        // null, "background" and "unknown" all mean there is no usable top activity, so nothing
        // may be shown.
        if (activity == null || activity.equals("background") || activity.equals("unknown"))
        {
            return false;
        }
        // The class lookup may fail; clazz then stays null and the matching below falls back to
        // the class name alone.
        Class<?> clazz = null;
        try {
            clazz = Class.forName(activity);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // A non-empty showActivities list is a whitelist and hideActivities is then ignored; for
        // example, listing a base activity class allows every subclass of it on top, since
        // isAssignableFrom matches subclasses.
        if (!common.BetaConfig.instance.showActivities.isEmpty()) {
            boolean canShow = false;
            for (Class<?> item : common.BetaConfig.instance.showActivities) {
                if (TextUtils.equals(item.getName(), activity) || (clazz != null && item.isAssignableFrom(clazz))) {
                    canShow = true;
                    break;
                }
            }
            return canShow;
        } else if (!common.BetaConfig.instance.hideActivities.isEmpty()) {
            boolean canShow = true;
            for (Class<?> item : common.BetaConfig.instance.hideActivities) {
                if (TextUtils.equals(item.getName(), activity) || (clazz != null && item.isAssignableFrom(clazz))) {
                    canShow = false;
                    break;
                }
            }
            return canShow;
        }
        return true;
    }

    public static String getTopActivityName()
    {
        try
        {
            // From Ice Cream Sandwich on, the name comes from ClientState rather than from the
            // task list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            {
                return client.ClientState.getInstance().topActivityName;
            }
            ActivityManager am = (ActivityManager) common.BetaConfig.instance.context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;
            if (am != null)
            {
                // Only the first running task is requested, and its top activity is taken as the
                // foreground one.
                runningTaskInfos = am.getRunningTasks(1);
            }
            if (runningTaskInfos != null && !runningTaskInfos.isEmpty())
            {
                return runningTaskInfos.get(0).topActivity.getClassName();
            } else
            {
                return null;
            }
        } catch (SecurityException e)
        {
            // getRunningTasks throws this without the GET_TASKS permission; the warning names that
            // permission and the caller gets null.
            Logger.warn("无法获取Activity信息，请在AndroidManifest.xml中添加GET_TASKS权限：\n" +
                    "<uses-permission android:name=\"android.permission.GET_TASKS\" />\n");
            return null;
        } catch (Exception e)
        {
            // Other failures also yield null; the stack trace is printed only when Logger.logError
            // reports that it did not log.
            if (!Logger.logError(e))
            {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static synchronized void showDialog(BaseUiFragment dialog, boolean checkActivity)
    {
        // Newer API levels always go through scheduleShow with a 5000 ms retry interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            scheduleShow(dialog, checkActivity, false, 5000L);
        } else
        {
            try
            {
                ActivityManager am = (ActivityManager) common.BetaConfig.instance.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null)
                {
                    // Called only as a permission probe: the result is dropped, and a
                    // SecurityException diverts to the catch below.
                    am.getRunningTasks(1);
                    scheduleShow(dialog, checkActivity, false, 5000L);
                }
            } catch (SecurityException e)
            {
                if (checkActivity)
                {
                    // Without the permission, overrideRest is true and the interval 0, so the
                    // foreground wait is skipped; monitorActivity is also true, which skips the
                    // top-activity check for upgrade dialogs.
                    scheduleShow(dialog, checkActivity, true, 0L);
                } else
                {
                    // Otherwise it falls back to a notification, and only when the current
                    // strategy carries strategyInfo.
                    Logger.warn("无法获取GET_TASK权限，将在通知栏提醒升级，如需弹窗提醒，请在AndroidManifest.xml中添加GET_TASKS权限：\n" +
                            "<uses-permission android:name=\"android.permission.GET_TASKS\" />\n");
                    policy.StrategyHolder strategy = policy.StrategyManager.instance.current;
                    if (strategy != null && strategy.strategyInfo != null)
                    {
                        NotificationHelper.instance.showNotification(policy.StrategyManager.instance.current.strategyInfo, dialog);
                    }
                }
            }
        }
    }

    public synchronized static void scheduleShow(BaseUiFragment dialog, boolean monitorActivity, boolean overrideRest, long interval)
    {
        // A null dialog or one already showing is ignored, which also stops a delayed retry from
        // showing it twice.
        if (dialog == null || dialog.isShowing())
        {
            return;
        }
        int hashCode = dialog.hashCode();
        if (dialog instanceof UpgradeDialog)
        {
            scheduler.TaskScheduler.cancel(pendingTask);
            if (((UpgradeDialog) dialog).upgradeDetails.updateType == 2)
            {
                scheduler.TaskScheduler.postDelayed(pendingTask = new common.TaskRunnable(15, dialog, monitorActivity, overrideRest, interval), 3000);
            }
            // A true monitorActivity skips the top-activity filter; passing this gate drops any
            // queued retry for this dialog.
            if (monitorActivity || canShowOverTopActivity())
            {
                scheduler.TaskScheduler.cancel(pendingShows.remove(hashCode));
            } else
            {
                // Otherwise a retry is reused or created under the dialog's hashCode, cancelled
                // and posted again after interval, so repeated calls restart the delay instead of
                // stacking posts; nothing is shown now.
                common.TaskRunnable scheduledTask = pendingShows.get(hashCode);
                if (scheduledTask == null)
                {
                    pendingShows.put(hashCode,
                            scheduledTask = new common.TaskRunnable(11, dialog, monitorActivity, overrideRest, interval));
                }
                scheduler.TaskScheduler.cancel(scheduledTask);
                scheduler.TaskScheduler.postDelayed(scheduledTask, interval);
                return;
            }
        }

        // Second gate, for every dialog type: overrideRest or a foreground app lets the dialog
        // through, otherwise it waits in pendingDialogs the same way.
        if (overrideRest || client.ClientState.getInstance().isForeground())
        {
            scheduler.TaskScheduler.cancel(pendingDialogs.remove(hashCode));
        } else
        {
            common.TaskRunnable scheduledTask = pendingDialogs.get(hashCode);
            if (scheduledTask == null)
            {
                pendingDialogs.put(hashCode,
                        scheduledTask = new common.TaskRunnable(11, dialog, monitorActivity, overrideRest, interval));
            }
            scheduler.TaskScheduler.cancel(scheduledTask);
            scheduler.TaskScheduler.postDelayed(scheduledTask, interval);
            return;
        }

        // The dialog's current activity is finished before the final task runs: a BetaActivity
        // receives the task in its field v, any other activity gets it posted 400 ms later, and
        // with no activity the task runs at once.
        Runnable dismissTask = new common.TaskRunnable(17, activeDialogs, hashCode, dialog);
        Activity activity = dialog.getActivity();
        if (activity != null)
        {
            if (activity instanceof BetaActivity)
            {
                ((BetaActivity) activity)
                        .v = dismissTask;
            } else
            {
                scheduler.TaskScheduler.postDelayed(dismissTask, 400L);
            }
            activity.finish();
        } else
        {
            dismissTask.run();
        }
    }
}
