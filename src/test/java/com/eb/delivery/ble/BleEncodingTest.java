/*
 * Unit tests for the lock protocol byte helpers: reading a handshake reply, rotating each byte
 * right, and building the two key frames. handshakeReply turns a hex literal into a well-formed
 * reply and fills in its checksum. xor recomputes a checksum over an inclusive byte range, so the
 * frame tests can check each frame's last byte.
 */
package com.eb.delivery.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BleEncodingTest {
    /**
     * A fixed key that both frames must carry unchanged right after their header.
     */
    private static final String KEY = "00112233445566778899AABBCCDDEEFF102132435465768798A9BACBDCEDFE0F";

    // 握手回复：02 00 11 | 类型 01 01 | 门锁号 0065 | 系统编号 11223344 | 随机数 | 版本 02 | 00 | 异或
    private static byte[] handshakeReply() {
        byte[] msg = ByteUtil.hexStr2ByteArrs("020011010100651122334455667788020000");
        // Byte 17 starts at 00, so XOR-ing bytes 1 through 16 into it leaves their checksum there.
        for (int i = 1; i < 17; i++) {
            msg[17] ^= msg[i];
        }
        return msg;
    }

    /**
     * Both ends are inclusive; the frame tests pass 6 and 50 and compare the result with byte 51.
     */
    private static byte xor(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i <= to; i++) {
            x ^= b[i];
        }
        return x;
    }

    @Test
    public void handshakeReplyGivesRoomAndReversedHotel() {
        byte[] msg = handshakeReply();
        // The room field 0065 hex reads as 101, and the system number comes back with its bytes in
        // reverse order.
        assertEquals(101, BTComm.getRoomNo(msg));
        assertEquals("44332211", BTComm.getHotelNo(msg));
        assertArrayEquals(ByteUtil.hexStr2ByteArrs("55667788"), BTComm.getRandom(msg));
    }

    @Test
    public void handshakeReplyWithBadChecksumIsRejected() {
        byte[] msg = handshakeReply();
        // Flipping one bit breaks the checksum, so the room reads as -1 and the hotel as an empty
        // string.
        msg[17] ^= 1;
        assertEquals(-1, BTComm.getRoomNo(msg));
        assertEquals("", BTComm.getHotelNo(msg));
    }

    @Test
    public void rotateRightPerByte() {
        // 0x01 rotated right by 3 is 0x20, 0x80 becomes 0x10, and 0xFF is unchanged; the result is
        // lower-case hex.
        assertEquals("2010ff", Generatekey.CROR(new char[]{0x01, 0x80, 0xFF}, 3));
        assertEquals("11224488", Generatekey.CROR(Generatekey.getCharArray("44881122"), 2));
    }

    @Test
    public void openKeyWithoutMobileIdLeavesItZero() {
        byte[] b = new BTKey("11223344", KEY).getOpenKey();
        // In this frame the system number appears byte-reversed, and byte 51 closes it as the XOR
        // of bytes 6 to 50.
        assertEquals("02A0D600012E1F000000000000" + "44332211" + "0220" + KEY, ByteUtil.bytes2HexStr(b).substring(0, 102));
        assertEquals(xor(b, 6, 50), b[51]);
    }

    @Test
    public void phoneIdFrameSharesOpenKeyHeaderAndChecksum() {
        String frame = Generatekey.getPhoneId(KEY, "11223344", "255");
        byte[] b = ByteUtil.hexStr2ByteArrs(frame);
        assertEquals(52, b.length);
        // Unlike getOpenKey, this frame writes the system number in the given order and "255"
        // lands as byte FF; the frame is 52 bytes long.
        assertEquals("02A0D600012E0B0000000000FF" + "11223344" + "0220" + KEY, ByteUtil.bytes2HexStr(b).substring(0, 102));
        assertEquals(xor(b, 6, 50), b[51]);
        // The 256 system numbers cover every value of the last byte, and the frame stays 104 hex
        // characters in each case.
        for (int i = 0; i < 256; i++) // 校验和小于 16 时也是两位
            assertEquals(104, Generatekey.getPhoneId(KEY, String.format("112233%02X", i), "255").length());
    }
}
