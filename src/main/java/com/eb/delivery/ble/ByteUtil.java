/*
 * Converts between integers, dates, bytes and hex, binary or decimal text for the lock frames.
 * Multi-byte integers are big-endian. Hex text is read in either case and written in uppercase,
 * except by byteToHexStr. getByteArrs slices arrays and, when inverted, reverses the slice, which
 * is how hotel and system numbers are byte-swapped.
 */
package com.eb.delivery.ble;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *短整型，整型，长整型之间的转换在硬件编程中经常使用，这里把他们封装成为方法可以大大的增加代码的可读性
 *并且可以加快开发速度，不用每次都重新去写这些转换了。
 *还包括二进制转换  十进制转换 　十六进制转换等等常用方法。　
 *
 */
public class ByteUtil
{

	/**
	 * A character's index in this string is its nibble value; hexStr2ByteArrs and bytes2HexStr
	 * rely on this order.
	 */
	private static String hexStr = "0123456789ABCDEF";
	private static String[] binaryArray = { "0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111", "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111" };

	/**
	 * 将int转为长度为4的byte数组
	 * @param length
	 * @return
	 */
	public static byte[] intToByteArrs4(int length)
	{
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++)
		{
			// Most significant byte first: 0x12345678 gives 12 34 56 78.
			b[i] = (byte) (length >> (24 - i * 8) & 0xff);
		}
		return b;
	}

	/**
	 * 将byte数组中从offset开始的4个元素按大端顺序转int
	 * @param data
	 * @param offset
	 * @return
	 */
	public static int bytesToInt(byte[] data, int offset)
	{
		int temp = 0;
		// Reads data[offset]..data[offset+3], so the array needs at least offset+4 bytes.
		for (int i = offset; i < offset + 4; i++)
		{
			temp <<= 8;
			temp |= (data[i] & 0xff);
		}
		return temp;
	}

	/**
	 * 获取长度为2的short转为一个byte数组
	 * @param len
	 * @return
	 */
	public static byte[] shortToByteArrs2(short len)
	{
		byte[] b = new byte[2];
		for (int i = 0; i < 2; i++)
		{
			// The shift binds before the mask, so i=0 keeps the high byte: 300 gives 01 2C.
			b[i] = (byte) (len >> 8 - i * 8 & 0xff);
		}
		return b;
	}

	/**
	 * 将byte数组从offset开始的两个元素转为short输出
	 * @param data 输入长度大于1的字节数组
	 * @return
	 */
	public static short bytesToShort(byte[] data, int offset)
	{
		int temp = 0;
		for (int i = offset; i < offset + 2; i++)
		{
			temp <<= 8;
			temp |= (data[i] & 0xff);
		}
		// The cast keeps the sign: 0xFF 0xFE gives -2.
		return (short) temp;
	}

	/**
	 * 将传入的时间转为字节数组
	 * yy-MM-dd-HH-mm
	 * @param date
	 * @return
	 */
	public static byte[] dateToByteArrs5(Date date)
	{
		byte[] bs = new byte[5];
		int[] bts = new int[5];
		bts = dateToIntArrs5(date);
		for (int i = 0; i < bts.length; i++)
		{
			// Each part is stored as a plain binary value, not BCD: minute 45 becomes 0x2D.
			bs[i] = normalIntToByte(bts[i]);
		}
		return bs;
	}

	/**
	 * 將整型转byte，只取0x000000FF 的值
	 * 其他位将被抹去
	 * @param data
	 * @return
	 */
	public static byte intToByte(int data)
	{
		return normalIntToByte(data);
	}

	private static int[] dateToIntArrs5(Date date)
	{
		int[] bts = new int[5];
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);

		// The year is taken as its last two digits through the "yy" pattern. The month adds 1
		// because Calendar.MONTH counts from 0.
		SimpleDateFormat df = new SimpleDateFormat("yy", Locale.CHINESE);
		bts[0] = Integer.valueOf(df.format(date));
		bts[1] = cl.get(Calendar.MONTH) + 1;
		bts[2] = cl.get(Calendar.DAY_OF_MONTH);
		bts[3] = cl.get(Calendar.HOUR_OF_DAY);
		bts[4] = cl.get(Calendar.MINUTE);

		return bts;
	}

	/**
	 * 字节转为8位二进制序列
	 * @param b
	 * @return
	 */
	public static String byteToBinary(byte b)
	{
		char[] out = new char[8];// 10进制的char转为2进制
		int s = 8;
		do
		{
			// Fills all 8 positions from the right. Reading only bit 0 after each shift still
			// gives the original bits for negative bytes, so 5 gives "00000101" and -1 gives
			// "11111111".
			out[--s] = (0 == (b & 0x1)) ? '0' : '1';
			b >>>= 1;
		} while (s != 0);
		return new String(out, s, (8 - s));
	}

	/**
	 * 字节转两位十六进制字符串
	 * @param b
	 * @return
	 */
	public static String byteToHexStr(byte b)
	{
		// Masking avoids sign extension; the output is lowercase and padded, so 0x0A gives "0a".
		String s = "" + Integer.toHexString(b & 0xFF);
		if (s.length() == 1)
		{
			s = "0" + s;
		}
		return (s);
	}

	/**
	 * 将十进制数据的字符串转为byte数组
	 * bug 当长度为奇数，最后一位将被舍弃
	 * @param msg
	 * @return
	 */
	public static byte[] DecStrToBytes(String msg)
	{
		int length = msg.length() / 2;
		byte[] data = new byte[length];
		for (int i = 0; i < length; i++)
		{
			int index = i * 2;
			// Each pair is read as a decimal number: "1259" gives 12 and 59 (0x0C, 0x3B). A
			// non-digit pair throws NumberFormatException.
			int s = Integer.valueOf(msg.substring(index, index + 2)).intValue();
			data[i] = (byte) (s & 0xFF);
		}
		return data;
	}

	/**
	 * 将字节数组转化为二进制字符流
	 * @param bArray
	 * @return
	 */
	public static String bytes2BinaryStr(byte[] bArray)
	{

		String outStr = "";
		int pos = 0;
		for (byte b : bArray)
		{
			// 高四位
			pos = (b & 0xF0) >> 4;
			outStr += binaryArray[pos];

			// 低四位
			pos = b & 0x0F;
			outStr += binaryArray[pos];
		}
		return outStr;
	}

	/**
	 * 解析字节流为十六进制字符流
	 * @param bArray
	 * @return
	 */
	public static String bytes2HexStr(byte[] bArray)
	{

		String outStr = "";
		int pos = 0;
		// Each byte gives two uppercase digits from hexStr: 0x0A gives "0A", and an empty array
		// gives "".
		for (int i = 0; i < bArray.length; i++)
		{
			// 高四位
			pos = (bArray[i] & 0xF0) >> 4;
			outStr += hexStr.charAt(pos);
			// 低四位
			pos = bArray[i] & 0x0F;
			outStr += hexStr.charAt(pos);
		}
		return outStr;
	}

	/**
	 * 将十六进制的字符串转为byte数组
	 * bug 当长度为奇数，最后一位将被舍弃
	 * @param msg
	 * @return
	 */
	public static byte[] hexStr2ByteArrs(String msg)
	{
		// Uppercasing lets lowercase input match hexStr, so "1f" gives 0x1F.
		msg = msg.toUpperCase();
		int length = msg.length() / 2;
		byte[] data = new byte[length];
		for (int i = 0; i < length; i++)
		{

			byte b = (byte) (hexStr.indexOf(msg.charAt(i * 2)) << 4);
			byte r = (byte) hexStr.indexOf(msg.charAt(i * 2 + 1));
			data[i] = (byte) (b | r);

		}
		return data;
	}

	/**
	 * 在数组中取出部分字节流
	 * @param data
	 * @param start
	 * @param length
	 * @param isInvert
	 * @return
	 */
	public static byte[] getByteArrs(byte[] data, int start, int length, boolean isInvert)
	{
		byte[] temp;
		if (!isInvert)
		{
			// 超出数据末尾时只复制剩余部分，其余补0
			int copyLength = length;
			// Past the end, only the remaining bytes are copied and the rest stay 0; start must
			// not exceed data.length.
			if ((start + length) > data.length)
			{
				copyLength = data.length - start;
			}
			temp = new byte[length];
			System.arraycopy(data, start, temp, 0, copyLength);
		}
		else
		{
			// Inverted mode treats start as the last index and takes up to length bytes ending
			// there, then reverses them. Data 11 22 33 44 55 with start 3 and length 4 gives 44 33
			// 22 11.
			int end = start + 1;
			int index = end - length;
			// Too few bytes before start shortens the result: start 1 with length 4 gives 22 11.
			if (index < 0)
			{
				index = 0;
				length = end;
			}
			else
			{
				length = end - index;
			}
			temp = new byte[length];
			System.arraycopy(data, index, temp, 0, temp.length);
			int half = temp.length / 2;
			for (int i = 0; i < half; i++)
			{
				byte rest = temp[i];
				temp[i] = temp[temp.length - i - 1];
				temp[temp.length - i - 1] = rest;
			}
		}
		return temp;
	}

	/**
	 * int转byte的转换方法
	 * @param data
	 * @return
	 */
	private static byte normalIntToByte(int data)
	{
		// Keeps the low 8 bits: 300 becomes 0x2C.
		return (byte) (data & 0xff);
	}

	public static String toHexString(byte[] data)
	{
		String hexStr = null;
		// Null or empty input returns null rather than an empty string.
		if (data != null && data.length > 0)
		{
			final StringBuffer stringBuffer = new StringBuffer(data.length);
			for (byte byteChar : data)
			{
				stringBuffer.append(String.format("%02X", byteChar));
			}
			hexStr = stringBuffer.toString();
		}
		return hexStr;
	}

	public static byte[] toByteArray(String hexString)
	{
		final String finalString = hexString.toLowerCase();
		final byte[] byteArray = new byte[finalString.length() / 2];
		int k = 0;
		for (int i = 0; i < byteArray.length; i++)
		{
			// Character.digit takes either case; a trailing odd character is dropped.
			byte high = (byte) (Character.digit(finalString.charAt(k), 16) & 0xff);
			byte low = (byte) (Character.digit(finalString.charAt(k + 1), 16) & 0xff);
			byteArray[i] = (byte) (high << 4 | low);
			k += 2;
		}
		return byteArray;
	}
}
