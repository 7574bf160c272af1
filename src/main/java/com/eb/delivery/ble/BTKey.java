/*
 * Holds the hotel ID, 32-byte key, mobile ID and encryption version needed to build the 52-byte
 * unlock frame sent to a lock. The fields are hex strings that the private getters decode just
 * before getOpenKey assembles and checksums the frame. An empty key or hotel ID yields an empty
 * array.
 */
package com.eb.delivery.ble;

public class BTKey
{
	private String hotelId;
	private String key;
	private String mobileID;
	private int encryNo;

	private static final String KEYOPEN_PRE = "02A0D60001";
	private static final String KEYOPEN_PRE2 = "02A0D60010";
	private static final int DEF_ENCNO = 0;
	private static final int CUR_ENCNO = 2;

	public BTKey(String hotelId, String key, String mobileID, int encryNo)
	{
		super();
		this.hotelId = hotelId;
		this.key = key;
		this.mobileID = mobileID;
		this.encryNo = encryNo;
	}

	public BTKey(String hotelId, String key, String mobileID)
	{
		// The shorter constructors chain here, defaulting mobile ID and key to "" and the version
		// to 0.
		this(hotelId, key, mobileID, DEF_ENCNO);
	}

	public BTKey(String hotelId, String key)
	{
		this(hotelId, key, "");
	}

	public BTKey(String hotelId)
	{
		this(hotelId, "");
	}

	public BTKey()
	{
		this("", "");
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	private byte[] getKey()
	{
		return ByteUtil.hexStr2ByteArrs(key);
	}

	public void setHotelId(byte[] hoteld)
	{
		// Stores the four bytes reversed, as hex; getHotelId reverses them again. Bytes 11 22 33
		// 44 are kept as "44332211" and come back as 11 22 33 44.
		this.hotelId = ByteUtil.bytes2HexStr(ByteUtil.getByteArrs(hoteld, 3, 4, true));
	}

	public void setHotelId(String hotelId)
	{
		this.hotelId = hotelId;
	}

	private byte[] getHotelId()
	{
		return ByteUtil.getByteArrs(ByteUtil.hexStr2ByteArrs(hotelId), 3, 4, true);
	}

	public void setMobileID(String mobileID)
	{
		this.mobileID = mobileID;
	}

	private byte[] getMobileID()
	{
		return ByteUtil.hexStr2ByteArrs(mobileID);
	}

	public void setEncryNo(int encno)
	{
		this.encryNo = encno;
	}

	private byte getEncNo()
	{
		// Version 0 means unset: it is replaced by 2, and the field keeps 2 afterwards.
		if (this.encryNo == DEF_ENCNO)
		{
			this.encryNo = CUR_ENCNO;
		}
		return ByteUtil.intToByte(this.encryNo);
	}

	/**
	 * 获取开锁秘钥内容，共52个字节
	 */
	public byte[] getOpenKey()
	{
		// Layout: 0-4 prefix, 5 length 46 (bytes 6..51), 6 0x1F, 7-12 mobile ID, 13-16 hotel ID,
		// 17 version, 18 key length 32, 19-50 key, 51 checksum. The key must be exactly 64 hex
		// digits to give 32 bytes. A mobileID shorter than 12 hex digits leaves the rest of bytes
		// 7-12 at 0; hotelId needs at least 8 hex digits, or the copy below throws.
		if (this.key.equals("") || this.hotelId.equals("") || this.key.length() != 64)
		{
			return new byte[0];
		}
		byte[] key = getKey();
		byte[] openKey = new byte[52];
		System.arraycopy(ByteUtil.hexStr2ByteArrs(KEYOPEN_PRE), 0, openKey, 0, 5);
		openKey[5] = 0x2e;// 长度
		openKey[6] = 0x1f;// 判断如下字段
		System.arraycopy(getMobileID(), 0, openKey, 7, Math.min(getMobileID().length, 6));
		System.arraycopy(getHotelId(), 0, openKey, 13, 4);
		openKey[17] = getEncNo();// 加密版本
		openKey[18] = 32;
		// The 64-hex-digit check above guarantees that key holds the 32 bytes copied here.
		System.arraycopy(key, 0, openKey, 19, 32);
		// openKey[51] starts at 0 in the new array, so it ends as the XOR of bytes 6..50; the
		// prefix and the length byte are left out.
		for (int i = 6; i < openKey.length - 1; i++)
		{
			openKey[openKey.length - 1] ^= openKey[i];
		}
		return openKey;
	}

	
	public static String toHexString(byte[] data)
    {
        String hexStr = null;
        // Null or empty input returns null; otherwise each byte gives two uppercase digits, e.g.
        // {0x0A, 0xFF} gives "0AFF".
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

    public static byte[] toByteArray(String hexString) {
        // Character.digit accepts either case; an odd final character is ignored.
        final String finalString = hexString.toLowerCase();
        final byte[] byteArray = new byte[finalString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {
            byte high = (byte) (Character.digit(finalString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(finalString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }

        return byteArray;
    }
    
}
