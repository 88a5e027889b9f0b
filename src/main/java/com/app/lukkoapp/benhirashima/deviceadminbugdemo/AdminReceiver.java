package com.app.lukkoapp.benhirashima.deviceadminbugdemo;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device-admin receiver that Settings turns on for "prevent uninstall": while it is an active
 * admin the system refuses to uninstall the app. Its policy file is res/xml/device_admin.xml.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
