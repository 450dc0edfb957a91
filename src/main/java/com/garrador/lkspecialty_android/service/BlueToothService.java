/*
 * Finds a Bluetooth blood-pressure device by classic discovery, opens an RFCOMM link to it,
 * records it in the user database, then reads framed text messages from it and posts connection
 * states and readings on the EventBus. A start command with an optional "mac" extra sets up the
 * adapter and registers one of two discovery receivers. The first matching found device starts a
 * ConnectThread, which stores its socket in the service. A bound client then calls
 * startConnectedThread to begin reading; each read passes through parseFrame and parseMessage, and
 * each OBX reading is answered through that same reader thread. The static connecting flag, shared
 * by the receivers and ConnectThread, gates new connection attempts.
 */
package com.garrador.lkspecialty_android.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.garrador.greendaogenerate.Equipment;
import com.garrador.lkspecialty_android.bean.BloodPressureBean;
import com.garrador.lkspecialty_android.bean.ConnectBean;
import com.garrador.lkspecialty_android.bean.ConnectState;
import com.garrador.lkspecialty_android.utils.UserDbManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BlueToothService extends Service {
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private String targetMac;
    private ConnectThread connectThread;
    /**
     * Set by the ConnectThread constructor, or null if socket creation failed, and later handed to
     * ConnectedThread by startConnectedThread; after a successful connect this socket stays open
     * for reading.
     */
    private BluetoothSocket bluetoothSocket;
    private ConnectedThread connectedThread;
    /**
     * Static, so shared by every instance of the service: set true when a ConnectThread starts and
     * reset only on failure, so after a successful connect both receivers ignore further found
     * devices.
     */
    public static boolean connecting = false;//是否正在连接
    /**
     * Used when no "mac" extra was given: connects to the first discovered device whose name
     * starts with "NLB-V3"; devices that report no name are skipped.
     */
    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!connecting && !TextUtils.isEmpty(device.getName()) && device.getName().startsWith("NLB-V3")) {
                    connectThread = new ConnectThread(device);
                    connectThread.start();
                    connecting = true;
                }
            }
        }
    };
    /**
     * Used when a "mac" extra was given: connects only to a discovered device whose address equals
     * targetMac exactly (String.equals, so letter case must match), and the device must still
     * report a non-empty name.
     */
    private final BroadcastReceiver targetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!connecting && !TextUtils.isEmpty(device.getName()) && device.getAddress().equals(targetMac)) {
                    connectThread = new ConnectThread(device);
                    connectThread.start();
                    connecting = true;
                }
            }
        }
    };

    /**
     * Lets a bound client reach this service instance and call startConnectedThread or parseFrame
     * directly.
     */
    public class BluetoothBinder extends Binder {
        public BlueToothService getService() {
            return BlueToothService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new BluetoothBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process died carries no intent, so no connect was asked for.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // An absent or empty "mac" makes startDiscovery pick foundReceiver instead of
        // targetReceiver.
        targetMac = intent.getStringExtra("mac");
        initAdapter();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 连接蓝牙设备
     */
    private class ConnectThread extends Thread {
        private final BluetoothDevice device;

        public ConnectThread(BluetoothDevice device) {
            BluetoothSocket socket = null;
            this.device = device;
            try {
                // If this throws, the socket stays null, the error is posted here and run()
                // returns early.
                socket = device.createRfcommSocketToServiceRecord(
                        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            } catch (IOException e) {
                EventBus.getDefault().post(new ConnectBean(ConnectState.ERROR, device.getAddress()));
            }
            // Writes the shared service field, so a later ConnectThread replaces the socket stored
            // by an earlier one.
            bluetoothSocket = socket;
        }

        @Override
        public void run() {
            // An ongoing discovery slows an RFCOMM connect, and cancelling it also stops further
            // ACTION_FOUND broadcasts.
            bluetoothAdapter.cancelDiscovery();
            // A socket that could not be created was reported as an error in the constructor.
            if (bluetoothSocket == null) {
                connecting = false;
                return;
            }

            try {
                // Blocks this thread until the link is up or the attempt fails.
                bluetoothSocket.connect();
            } catch (IOException e) {
                connecting = false;
                EventBus.getDefault().post(new ConnectBean(ConnectState.ERROR, device.getAddress()));
                //连接错误时，关闭连接
                try {
                    bluetoothSocket.close();
                } catch (IOException ex) {
                    EventBus.getDefault().post(new ConnectBean(ConnectState.ERROR, device.getAddress()));
                    connecting = false;
                }
                return;
            }

            // Reached only after a successful connect; connecting stays true.
            recordDevice(device);
        }
    }

    /**
     * 记录血压仪数据
     *
     * @param device
     */
    private void recordDevice(BluetoothDevice device) {
        // Stores the device as equipment of type 1 without a PIN, and only after that insert posts
        // SUCCESS with the device address.
        Equipment equipment = new Equipment();
        equipment.setName(device.getName());
        equipment.setType(1);
        equipment.setMac(device.getAddress());
        equipment.setHasPin(false);
        UserDbManager.getInstance().insertEquipment(equipment);

        EventBus.getDefault().post(new ConnectBean(ConnectState.SUCCESS, device.getAddress()));
    }

    /**
     * 初始化蓝牙适配器
     */
    private void initAdapter() {
        // BluetoothManager exists from API 18; older versions fall back to the static default
        // adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        //若当前蓝牙适配器不存在
        if (bluetoothAdapter == null) {
            // This error event carries no device address.
            EventBus.getDefault().post(new ConnectBean(ConnectState.ERROR));
            return;
        }

        startDiscovery();
    }

    private void startDiscovery() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The receiver is registered before discovery starts so no ACTION_FOUND broadcast is
        // missed.
        registerReceiver(TextUtils.isEmpty(targetMac) ? foundReceiver : targetReceiver, filter);
        bluetoothAdapter.startDiscovery();
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream inputStream;
        private final OutputStream outputStream;

        public ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
            }

            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        public void write(byte[] bytes) {
            try {
                outputStream.write(bytes);
            } catch (IOException e) {
            }
        }

        @Override
        public void run() {
            // Each read goes into a fresh buffer, so bytes left from a longer earlier read cannot
            // be taken as frame delimiters.
            byte[] buffer = new byte[1024];

            try {
                // Reads of at most 1024 bytes until the link closes, and a frame spread over two
                // reads is not joined.
                while (inputStream.read(buffer) != -1) {
                    parseFrame(buffer);
                    buffer = new byte[1024];
                }
            } catch (IOException e) {
            }
        }


    }

    /**
     * Only useful after ConnectThread has set bluetoothSocket; a second call while a reader exists
     * does nothing, and with no socket a BloodPressureBean in ERROR state is posted instead.
     */
    public void startConnectedThread() {
        if (bluetoothSocket != null) {
            if (connectedThread == null) {
                connectedThread = new ConnectedThread(bluetoothSocket);
                connectedThread.start();
            }
        } else {
            BloodPressureBean bloodPressureBean = new BloodPressureBean();
            bloodPressureBean.setState(ConnectState.ERROR);
            EventBus.getDefault().post(bloodPressureBean);
        }
    }

    /**
     * 解析返回数据
     *
     * @param buffer
     */
    public void parseFrame(byte[] buffer) {
        // Finds the first byte 11, then the first byte 28 at or after it; only the first such
        // frame in a buffer is parsed, and nothing is parsed if either byte is missing.
        int startIndex = 0;
        int endIndex = 0;
        boolean startFlag = false;
        boolean endFlag = false;

        //查找第一个开始帧位
        for (int i = 0; i < buffer.length; i++) {
            if (buffer[i] == 11) {
                startFlag = true;
                startIndex = i;
                break;
            }
        }

        //查找开始帧位之后的结束帧位
        for (int i = startIndex; i < buffer.length; i++) {
            if (buffer[i] == 28) {
                endFlag = true;
                endIndex = i;
                break;
            }
        }

        //当存在开始帧位与结束帧位时
        if (startFlag && endFlag) {
            // The copy includes both delimiters, e.g. 11 at index 2 and 28 at index 8 give length
            // 8 - 2 + 1 = 7, so frame holds buffer[2..8].
            int length = endIndex - startIndex + 1;//帧位报文长度
            byte[] frame = new byte[length];
            System.arraycopy(buffer, startIndex, frame, 0, length);
            parseMessage(frame, frame.length);
        }
    }

    /**
     * 解析报文
     *
     * @param buffer
     * @param bytes  报文长度
     */
    public void parseMessage(byte[] buffer, int bytes) {
        //去掉首尾帧位字节，按CRLF分段
        String msg = new String(buffer, 1, bytes - 2);
        // The String above drops the first and last byte, e.g. a 7-byte frame yields bytes 1 to 5
        // decoded with the platform default charset; segments are then split on CRLF.
        String msgArray[] = msg.split("\r\n");

        for (int i = 0; i < msgArray.length; i++) {
            // Fields are split on a literal '|', which is escaped because split takes a regex.
            String splitMsgArray[] = msgArray[i].split("\\|");

            //若该段分字段的个数大于一个，则从中解析数据
            if (splitMsgArray.length > 1) {
                // Segment types are compared case-insensitively.
                if (splitMsgArray[0].toUpperCase().equals("MSH")) {
                    //采集控制器
                    if (splitMsgArray.length > 5
                            && splitMsgArray[4].toUpperCase().equals("LIS")
                            && splitMsgArray[5].toUpperCase().equals("PC")) {
                    } else {
                        // An MSH header whose fields 4 and 5 are not LIS and PC stops parsing of
                        // all later segments in this frame.
                        break;
                    }
                } else if (splitMsgArray[0].toUpperCase().equals("OBR") && splitMsgArray.length > 3) {
                    //病历号字段
                    String patientCaseNumber = splitMsgArray[3];
                } else if (splitMsgArray[0].toUpperCase().equals("OBX") && splitMsgArray.length > 6) {
                    // An OBX segment needs at least 7 fields; field 3 is the key, 5 the value and
                    // 6 the unit, and one bean is posted per OBX segment.
                    String key = splitMsgArray[3];
                    String value = splitMsgArray[5];
                    String unit = splitMsgArray[6];
                    BloodPressureBean bloodPressureBean = new BloodPressureBean();
                    bloodPressureBean.setState(ConnectState.SUCCESS);
                    bloodPressureBean.setKey(key);
                    bloodPressureBean.setValue(value);
                    bloodPressureBean.setUnit(unit);
                    EventBus.getDefault().post(bloodPressureBean);
                    // The same fixed acknowledgement is sent after every OBX segment, with lines
                    // ended by LF only.
                    String msgHead = "MSH|^~\\&|PC|LIS|UT-7200|URAY|20101010093505||DSR^Q03|URAY-GD|P001|2.3.1||||||UNICODE\n";
                    String qmsaString = "QMSA|AA|1|MessageReceived|0|D|\n";
                    String message = msgHead + qmsaString;
                    byte[] replyBytes = message.getBytes();
                    connectedThread.write(replyBytes);
                }
            }
        }
    }
}
