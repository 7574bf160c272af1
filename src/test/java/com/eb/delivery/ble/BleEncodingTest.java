package com.eb.delivery.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BleEncodingTest {
    private static final String KEY = "00112233445566778899AABBCCDDEEFF102132435465768798A9BACBDCEDFE0F";

    // 握手回复：02 00 11 | 类型 01 01 | 门锁号 0065 | 系统编号 11223344 | 随机数 | 版本 02 | 00 | 异或
    private static byte[] handshakeReply() {
        byte[] msg = ByteUtil.hexStr2ByteArrs("020011010100651122334455667788020000");
        for (int i = 1; i < 17; i++) {
            msg[17] ^= msg[i];
        }
        return msg;
    }

    private static byte xor(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i <= to; i++) {
            x ^= b[i];
        }
        return x;
    }

    @Test
    public void hexConversionsRoundTripUpperCase() {
        byte[] bytes = {(byte) 0xAB, 0x01, 0x00, (byte) 0xFF};
        assertEquals("AB0100FF", ByteUtil.bytes2HexStr(bytes));
        assertArrayEquals(bytes, ByteUtil.hexStr2ByteArrs("ab0100ff"));
        assertArrayEquals(bytes, BTKey.toByteArray(BTKey.toHexString(bytes)));
    }

    @Test
    public void numbersAreBigEndian() {
        assertArrayEquals(new byte[]{0x12, 0x34}, ByteUtil.shortToByteArrs2((short) 0x1234));
        assertEquals(-2, ByteUtil.bytesToShort(new byte[]{(byte) 0xFF, (byte) 0xFE}, 0));
        assertEquals(0x01020304, ByteUtil.bytesToInt(ByteUtil.intToByteArrs4(0x01020304), 0));
        assertArrayEquals(new byte[]{4, 3, 2, 1}, ByteUtil.getByteArrs(new byte[]{1, 2, 3, 4, 5}, 3, 4, true));
    }

    @Test
    public void handshakeReplyGivesRoomAndReversedHotel() {
        byte[] msg = handshakeReply();
        assertEquals(101, BTComm.getRoomNo(msg));
        assertEquals("44332211", BTComm.getHotelNo(msg));
        assertArrayEquals(ByteUtil.hexStr2ByteArrs("55667788"), BTComm.getRandom(msg));
    }

    @Test
    public void handshakeReplyWithBadChecksumIsRejected() {
        byte[] msg = handshakeReply();
        msg[17] ^= 1;
        assertEquals(-1, BTComm.getRoomNo(msg));
        assertEquals("", BTComm.getHotelNo(msg));
    }

    @Test
    public void openStateCodes() {
        assertEquals(0, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("029000")));
        assertEquals(-1, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("026A82")));
        assertEquals(-11, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("029A41")));
        assertEquals(-14, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("029A04")));
        assertEquals(-2, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("021234")));
        assertEquals(-3, BTComm.getOpenState(ByteUtil.hexStr2ByteArrs("02900000")));
    }

    @Test
    public void openKeyFrameLayoutAndChecksum() {
        byte[] key = new BTKey(BTComm.getHotelNo(handshakeReply()), KEY, "A1B2C3D4E5F6").getOpenKey();
        assertEquals(52, key.length);
        assertEquals("02A0D600012E1FA1B2C3D4E5F6" + "11223344" + "0220" + KEY, ByteUtil.bytes2HexStr(key).substring(0, 102));
        assertEquals(xor(key, 6, 50), key[51]);
    }

    @Test
    public void openKeyNeedsA32ByteKey() {
        assertEquals(0, new BTKey("44332211", KEY.substring(2), "A1B2C3D4E5F6").getOpenKey().length);
    }

    @Test
    public void rotateRightPerByte() {
        assertEquals("2010ff", Generatekey.CROR(new char[]{0x01, 0x80, 0xFF}, 3));
        assertEquals("11224488", Generatekey.CROR(Generatekey.getCharArray("44881122"), 2));
    }

    @Test
    public void phoneIdFrameSharesOpenKeyHeaderAndChecksum() {
        String frame = Generatekey.getPhoneId(KEY, "11223344", "255");
        byte[] b = ByteUtil.hexStr2ByteArrs(frame);
        assertEquals(52, b.length);
        assertEquals("02A0D600012E0B0000000000FF" + "11223344" + "0220" + KEY, ByteUtil.bytes2HexStr(b).substring(0, 102));
        assertEquals(xor(b, 6, 50), b[51]);
        for (int i = 0; i < 256; i++) // 校验和小于 16 时也是两位
            assertEquals(104, Generatekey.getPhoneId(KEY, String.format("112233%02X", i), "255").length());
    }
}
