/*
 * Reads fields from a lock's 18-byte advertisement and builds the short commands and status
 * decoding used when opening it. Each field getter calls deLockAdvertise, which checks the header,
 * the length byte and an XOR checksum, then copies a fixed byte range; it returns an empty array
 * when a check fails. getBTKey returns BTKey's unlock frame or the no-key reply, and getOpenState
 * turns the lock's three-byte answer into an integer code.
 */
package com.eb.delivery.ble;

public class BTComm
{

	private static final byte DEVICETYPE = 0x01;// 设备类型为两字节
	private static final byte DEVICEID = 0x02;// 设备ID为两字节
	private static final byte SYSTEMNO = 0x03;// 系统编号为4字节
	private static final byte RANDOM = 0x04;// 随机数为4字节
	private static final byte ENCRYNO = 0x05;// 加密版本为1字节

	public static final String SendShakeHands = "BB";// 发送握手信号指令
	public static final String SendNoKey = "CC";// 发送无认证信息响应指令

	/**
	 * 获取握手的指令
	 * @return
	 */
	public static byte[] getShakeHands()
	{
		return ByteUtil.hexStr2ByteArrs(SendShakeHands);
	}

	/**
	 * 获取门锁的设备类型字段
	 * @param msg
	 * @return
	 */
	public static byte[] getLockDT(byte[] msg)
	{
		return deLockAdvertise(msg, DEVICETYPE);
	}

	/**
	 * 获取房间的门锁号
	 * @param msg
	 * @return
	 */
	public static byte[] getLockID(byte[] msg)
	{
		return deLockAdvertise(msg, DEVICEID);
	}

	public static int getRoomNo(byte[] msg)
	{
		byte[] lockID = getLockID(msg);
		if (lockID == null || lockID.length == 0)
		{
			return -1;
		}
		// Big-endian: ID bytes 0x01 0x2C give room 300.
		return ByteUtil.bytesToShort(lockID, 0);
	}
	
	/**
	 * 获取门锁的系统编号
	 * @param msg
	 * @return
	 */
	public static byte[] getSystemNo(byte[] msg)
	{
		return deLockAdvertise(msg, SYSTEMNO);
	}

	/**
	 * 获取门锁的所属系统的酒店号
	 * @param msg
	 * @return
	 */
	public static String getHotelNo(byte[] msg)
	{
		byte[] system = getSystemNo(msg);
		if (system == null || system.length == 0)
		{
			return "";
		}
		// An inverted copy of indexes 0..3 reverses all four bytes, so system number 11 22 33 44
		// gives "44332211".
		system = ByteUtil.getByteArrs(system, 3, 4, true);
		return ByteUtil.bytes2HexStr(system);
	}

	/**
	 * 获取随机数
	 * @param msg
	 * @return
	 */
	public  static byte[] getRandom(byte[] msg)
	{
		return deLockAdvertise(msg, RANDOM);
	}
	
	/**
	 * 获取加密版本号
	 * @param msg
	 * @return
	 */
	public int getEncNo(byte[] msg)
	{
		byte[] encNo = deLockAdvertise(msg, ENCRYNO);
		if (encNo == null || encNo.length == 0)
		{
			return -1;
		}
		return encNo[0];
	}

	/**
	 * 解析广播数据，通过异或效验来判断数据是否正确
	 * @param msg
	 * @param tag
	 * @return
	 */
	private static byte[] deLockAdvertise(byte[] msg, byte tag)
	{
		// The frame must start with 0x02 and carry 17 in its length byte at index 2. The 17 bytes
		// msg[1]..msg[17] are the checked content.
		if (msg == null || msg.length < 18 || msg[0] != 0x02 || msg[2] != 17)
		{
			return new byte[0];
		}
		byte[] content = new byte[17];
		System.arraycopy(msg, 1, content, 0, content.length);
		byte value = 0x00;
		// The XOR of msg[1]..msg[16] must equal msg[17], the last content byte; any mismatch
		// yields the empty array.
		for (int i = 0; i < content.length - 1; i++)
		{
			value ^= content[i];
		}
		if (value != content[content.length - 1])
		{
			return new byte[0];
		}
		byte[] tempMsg = null;

		switch (tag)
		{
		// Offsets are absolute in msg: type 3-4, ID 5-6, system number 7-10, random 11-14,
		// encryption version 15.
		case DEVICETYPE:
			tempMsg = new byte[2];
			System.arraycopy(msg, 3, tempMsg, 0, 2);
			break;
		case DEVICEID:
			tempMsg = new byte[2];
			System.arraycopy(msg, 5, tempMsg, 0, 2);
			break;
		case SYSTEMNO:
			tempMsg = new byte[4];
			System.arraycopy(msg, 7, tempMsg, 0, 4);
			break;
		case RANDOM:
			tempMsg = new byte[4];
			System.arraycopy(msg, 11, tempMsg, 0, 4);
			break;
		case ENCRYNO:
			tempMsg = new byte[1];
			System.arraycopy(msg, 15, tempMsg, 0, 1);
			break;
		default:
			break;
		}
		return tempMsg;
	}

	/**
	 * 获取无钥匙响应指令
	 * @return
	 */
	public static byte[] getNoKeyResponse()
	{
		return ByteUtil.hexStr2ByteArrs(SendNoKey);
	}

	/**
	 * 获取蓝牙秘钥
	 * @param key
	 * @return
	 */
	public static byte[] getBTKey(BTKey key)
	{
		if (key == null)
		{
			// With no key, the lock gets the single byte 0xCC instead of an unlock frame.
			return getNoKeyResponse();
		}
		return key.getOpenKey();
	}

	/**
	 * 获取开锁反馈的处理
	 * @param msg
	 * @return
	 */
	public static int getOpenState(byte[] msg)
	{
		// msg must be non-null. Any status word not matched below returns -2 from a well-formed
		// reply. -3 means the reply is not three bytes starting with 0x02.
		if (msg.length == 3 && msg[0] == 0x02)
		{/**
			 * 0x90 0x00 开锁成功
			 */
			if (msg[1] == (byte) 0x90 && msg[2] == 0x00)
				return 0;

			/**
			 * 开锁失败
			 */
			if (msg[1] == (byte) 0x6a && msg[2] == (byte) 0x82)
				return -1;

			/**
			 * 时间未对时
			 */
			if (msg[1] == (byte) 0x9a && (msg[2] == 0x01 || msg[2] == 0x41))
				return -11;
			/**
			 * 时段未对时
			 */
			if (msg[1] == (byte) 0x9a && (msg[2] == 0x02 || msg[2] == 0x42))
				return -12;

			/**
			 * 密钥未到开始时间
			 */
			if (msg[1] == (byte) 0x9a && (msg[2] == 0x03 || msg[2] == 0x43))
				return -13;

			/**
			 * 密钥已到结束时间
			 */
			if (msg[1] == (byte) 0x9a && (msg[2] == 0x04 || msg[2] == 0x44))
				return -14;
			return -2;

		}
		return -3;
	}
}
