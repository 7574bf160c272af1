/*
 * Builds and decodes hex-encoded key messages. getKey packs two phone ids, an order number and a
 * start value into a 32-char byte array, swaps and masks its first 20 bytes with changeArr,
 * rotates every byte right with CROR, then hands the hex to getPhoneId, which frames it and
 * appends an XOR checksum from createCheakNumber. getHoteLCode works on a hex key instead: it
 * decodes it with getCharArray, rotates each byte, reorders 4-byte groups, checks today's date
 * against two dates read from the bytes and returns four bytes as a hex code. Byte values travel
 * in char arrays and are assumed to stay between 0 and 255.
 */
package com.eb.delivery.ble;

import com.eb.delivery.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only static helpers and no fields, so every call works only on its arguments; changeArr is
 * the one method that changes its argument in place.
 */
public class Generatekey {
   //生成钥匙phoneid
    public static String getKey(String phoneId,String phoneId1,String startStr, String orderId, String tonumber){
        //创建32位的字节
        char[] charPhId=new char[32];
        // j is the next free slot; phoneId1's bytes follow straight after phoneId's, so both ids
        // together must yield at most 32 pairs or the array index runs out.
        int j=0;
        //开始进行加密
        //十进制两位一组转字节数组
        for(int i=1;i<phoneId.length()/2;i++){
            // The loop starts at i=1, so the first two digits are skipped; each later pair is read
            // as a decimal number, e.g. "0138" yields one char of value 38.
            int ab=i*2;
            charPhId[j]=((char) Integer.valueOf(phoneId.substring(ab,ab+2)).intValue());
            j++;
        }
        // phoneId1 is read the same way, its first pair skipped too, continuing from j.
        for (int i=1;i<phoneId1.length()/2;i++){
            int ab=i*2;
            charPhId[j]=((char) Integer.valueOf(phoneId1.substring(ab,ab+2)).intValue());
            j++;
        }
        //添加订单号
        List<String> list=new ArrayList<>();
        list.add(orderId);

        //字节数组填充10-11
        for(int i=0;i<list.size()*2;i+=2){
            // The list holds one order number, so this runs once and stores it high byte first in
            // slots 10 and 11, overwriting what the phone ids put there; e.g. 1000 gives 3 and
            // 232. A value of 65536 or more gives a high char above 255.
            charPhId[10+i]=((char) (Integer.valueOf(list.get(0)).intValue()/256));
            charPhId[11+i]=((char) (Integer.valueOf(list.get(0)).intValue()%256));
        }

        // Slot 19 is set to 1; after the half swap in changeArr it ends up in slot 9.
        charPhId[19]=((char) Integer.valueOf("1").intValue());
        //20-23倒序填入startStr的十六进制字节
        int i=3;
        // Reads the first 8 hex digits of startStr as four bytes and stores them reversed in slots
        // 23 down to 20, e.g. "0A0B0C0D" puts 0x0D in slot 20 and 0x0A in slot 23; startStr needs
        // at least 8 hex digits.
        for(int m=0;m<8;m+=2){
            charPhId[20+i]=((char) Integer.valueOf(startStr.substring(m,m+2),16).intValue());
            i--;
        }

        //24 位置赋值为4
        charPhId[24]=(char) 4;

        // The return value is not needed because changeArr rewrites charPhId in place.
        changeArr(charPhId);

        String pp="";
        for(int i1=0;i1<charPhId.length;i1++){
            pp=Integer.toHexString(charPhId[i1]);
        }
        LogUtils.e(pp);

        //循环右移3位
        String str1=CROR(charPhId,3);
        // The rotated 32 chars become 64 hex digits for getPhoneId, which builds the same string
        // on each of its two calls here.
        System.out.println(getPhoneId(str1,startStr,tonumber));
        return getPhoneId(str1,startStr,tonumber);
    }

    /**
     * Runs the same steps as getHoteLCode below and returns the same kind of result.
     */
    private static String getHotelCode(String  keyStr){
        char[] charPHoteLId=getCharArray(keyStr);
        //1.循环右移两位
        String hotelIdStr=CROR(charPHoteLId,2);

        //2.转bite数组
        charPHoteLId=getCharArray(hotelIdStr);
        //3.异或钥匙
        char[] irrevocablekey={0,0,0,0};
        int x=0;
        for(int i=0;i<20;i++){
            if(x==4){
                x=0;
            }
            charPHoteLId[i]=((char) (charPHoteLId[i]^irrevocablekey[x]));
            x++;
        }
        //4.倒叙
        char[] yarray=new char[charPHoteLId.length];
        System.arraycopy(charPHoteLId,12,yarray,0,4);
        System.arraycopy(charPHoteLId,8,yarray,4,4);
        System.arraycopy(charPHoteLId,4,yarray,8,4);
        System.arraycopy(charPHoteLId,0,yarray,12,4);
        System.arraycopy(charPHoteLId,16,yarray,16,4);

        for(char ichar:yarray){
            System.out.print(Integer.valueOf(ichar)+" ");
        }
        System.out.println();
        //5. 校验字
        char twoes=0;
        for(int i=0;i<19;i++){
            twoes= ((char) ((twoes+yarray[i])%256));
        }
        System.out.println();

        char zcHex=(char) yarray[19];

        //6. 获取时间段
        String hotelCodeHex="";
        String presentTiem=new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        String beTime1="";
        String enTime2="";
        StringBuilder stringBuilder1=new StringBuilder();
        StringBuilder stringBuilder2=new StringBuilder();
        System.out.println(presentTiem);
        //月
        if(Integer.toString(Integer.valueOf(yarray[10])).length()==1){
            stringBuilder1.append("0"+Integer.toString(Integer.valueOf(yarray[10]))+"-");
        }else {
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[10]))+"-");
        }

        //日
        if(Integer.toString(Integer.valueOf(yarray[9])).length()==1) {
             stringBuilder1.append("0"+Integer.toString(Integer.valueOf(yarray[9]))+"-");
        }else{
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[9]))+"-");
        }

        //年份
        if(!(Integer.toString(Integer.valueOf(yarray[8])).length()==4)){
             if(Integer.toString(Integer.valueOf(yarray[8])).length()==2){
                 stringBuilder1.append("20" +
                         Integer.toString(Integer.valueOf(yarray[8]))
                 );
             }else if(Integer.toString(Integer.valueOf(yarray[8])).length()==1){
                 stringBuilder1.append("200"+Integer.toString(Integer.valueOf(yarray[8])));
             }else{
                 stringBuilder1.append( Integer.toString(Integer.valueOf(yarray[8])));
             }
        }else{
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[8])));
        }

        //判断年日月的格式
        //月份
        if(Integer.toString(Integer.valueOf(yarray[17])).length()==1){
            stringBuilder2.append("0"+Integer.toString(Integer.valueOf(yarray[17]))+"-");
        }else {
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[17]))+"-");
        }

        //日
        if(Integer.toString(Integer.valueOf(yarray[16])).length()==1) {
            stringBuilder2.append("0"+Integer.toString(Integer.valueOf(yarray[16]))+"-");
        }else{
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[16]))+"-");
        }

        //年份
        if(!(Integer.toString(Integer.valueOf(yarray[15])).length()==4)){
            if(Integer.toString(Integer.valueOf(yarray[15])).length()==2){
                stringBuilder2.append("20" +
                        Integer.toString(Integer.valueOf(yarray[15]))
                );
            }else if(Integer.toString(Integer.valueOf(yarray[15])).length()==1){
                stringBuilder2.append("200"+Integer.toString(Integer.valueOf(yarray[15])));
            }else{
                stringBuilder2.append( Integer.toString(Integer.valueOf(yarray[15])));
            }
        }else{
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[8])));
        }


        beTime1=new String(stringBuilder1);
        enTime2=new String(stringBuilder2);

        //7. 判断时间
        int t=presentTiem.compareTo(beTime1);
        int t1=presentTiem.compareTo(enTime2);
        if(t==-1||t1==1){
            return "wrong date";
        }
        //8. 获取hotelid
        for(int i=0;i<4;i++){
            String pp="";
            if(Integer.toHexString(yarray[i]).length()<2){
                pp="0"+Integer.toHexString(yarray[i])+"";
                hotelCodeHex+=pp;
            }else{
                hotelCodeHex+=Integer.toHexString(yarray[i])+"";
            }
        }
        System.out.println(hotelCodeHex);
        return hotelCodeHex;
    }

    /**
     * Reads key as pairs of hex digits in either case, one char per pair; an odd last digit is
     * dropped, e.g. "0a1B5" gives {10, 27}. A non-hex pair throws NumberFormatException.
     */
    public static char[] getCharArray(String key){
        char[] keyarray=new char[key.length()/2];
        int l=0;
        for(int i=0;i<keyarray.length*2;i+=2){
            keyarray[l]=((char) Integer.valueOf(key.substring(i,i+2),16).intValue());
            l++;
        }
        return keyarray;
    }

    public static String getPhoneId(String charPhId,String startStr,String tonumber){
        // Prefixing the byte 0x20 makes the 32-byte hex 33 bytes, or 66 digits.
        String charPhId1="20"+charPhId;

        //TO 号
        String ssm="";
        // tonumber is parsed as decimal, written in hex and left-padded with zeros to 12 digits (6
        // bytes), e.g. 255 becomes "0000000000ff"; a longer hex value is kept unpadded.
        String charPhId100=Integer.toHexString(Integer.valueOf(tonumber));
        for(int i=0;i<12-charPhId100.length();i++){
            ssm+="0";
        }
        charPhId100=ssm+charPhId100;
        // With an 8-digit startStr the body is 12+12+8+2+66 = 100 hex digits, exactly the 50 bytes
        // createCheakNumber reads; a shorter body makes that read throw.
        String body="A0D600012E0B"+charPhId100+startStr+"02"+charPhId1;
        String cheakedstr=createCheakNumber(body);
        // The leading 02 is added after the checksum is computed, so it is not part of the XOR.
        body="02"+body+cheakedstr;
        return body;
    }

    public static String createCheakNumber(String body){
        // Only the first 100 hex digits of body are decoded; extra digits are ignored and fewer
        // throw StringIndexOutOfBoundsException.
        char[] charArr=new char[50];
        int j=0;
        //异或校验，从第5个字节开始
        for(int i=0;i<100;i+=2){
            charArr[j]=((char) Integer.valueOf(body.substring(i,i+2),16).intValue());
            j++;
        }

        // The XOR runs over byte indices 5 through 49, leaving the first five bytes out; e.g. if
        // only bytes 0x0B and 0x01 were in range, the result would be 0x0a.
        char cheakedstr=charArr[5];
        for(int i=6;i<charArr.length;i++){
            cheakedstr=(char) (cheakedstr^charArr[i]);
        }


        // Two lowercase hex digits, zero-padded.
        return String.format("%02x", (int) cheakedstr);
    }

    //前后两段10个字节互换，再异或
    public static char[] changeArr(char[] charPhId){
        // yArr keeps the first 10 chars while slots 0 to 9 are overwritten.
        char[] yArr=new char[10];

        for(int j=0,y=0;j<20;j++,y++){
            if(j<5){
                yArr[y]=charPhId[j];
            }

            if(j>4&&j<10){
                yArr[y]=charPhId[j];
            }
            // y resets at j == 10 before the copy below runs in the same pass, so slot 10 swaps
            // with slot 0, 11 with 1 and so on; halves {a..j, k..t} become {k..t, a..j}. Slots 20
            // and up are not moved.
            if(j==10){
                y=0;
            }

            if(j>9&&j<15){
                charPhId[j-10]=charPhId[j];
                charPhId[j]=yArr[y];
            }

            if(j>14&&j<20){
                charPhId[j-10]=charPhId[j];
                charPhId[j]=yArr[y];
            }
        }

        //异或
        char[] xorkey=new char[]{0,0,0,0,0};
        int jj=0;
        // All 32 chars are XORed with the 5-char key repeated, key index i mod 5, so charPhId must
        // be at least 32 long.
        for(int i=0;i<32;i++){
            if(jj==5){
                jj=0;
            }
            charPhId[i]=((char) (charPhId[i]^xorkey[jj]));
            jj++;
        }
        for(char ichar:charPhId){
            LogUtils.e(Integer.valueOf(ichar)+"---------");
        }
        // Returns the same array it was given.
        return charPhId;
    }

    public static String CROR(char[] charPhId,int shift){
        // toBinary gives eight 0/1 digits per char, rotateRightEach rotates each string, and each
        // result is written back as two hex digits, so n chars give 2n digits.
        String[] strings=new String[charPhId.length];
        for(int i=0;i<charPhId.length;i++){
            strings[i]=toBinary((charPhId[i]));
        }
        //每个字节循环右移shift位
        strings =rotateRightEach(strings,shift);

        String str="";
        for(int i=0;i<strings.length;i++){
            str+=String.format("%02x", Integer.parseInt(strings[i],2));
        }
        return str;
    }

    //转为8位二进制字符串
    public static String toBinary(int i){
        // Parses the binary digits as a decimal number only so %08d can zero-pad them to eight
        // places, e.g. 5 gives "101" then "00000101"; a value above 255 gives more than eight
        // digits.
        return String.format("%08d",Integer.parseInt(Integer.toBinaryString(i))) ;
    }

    public static String[] rotateRightEach(String[] str,int a){
        String[] rotated=new String[str.length];
        for(int i=0;i<str.length;i++){
            // Moves the last a digits to the front, a right rotation by a bits; e.g. "00000101"
            // with a = 3 gives "101"+"00000" = "10100000", which is 0xa0. a must be between 0 and
            // 8.
            String lowBits=str[i].substring(8-a,str[i].length());
            String highBits=str[i].substring(0,8-a);
            rotated[i]=lowBits+highBits;
        }
        return rotated;
    }

    //不调用生成id的，单独调用房间key的
    public static String getHoteLCode(String keyStr){
        // keyStr must hold at least 40 hex digits, since the XOR and reordering below read the
        // first 20 bytes.
        char[] charPHoteLId=getCharArray(keyStr);
        //1.循环右移两位
        String hotelIdStr=CROR(charPHoteLId,2);

        //2.转bite数组
        charPHoteLId=getCharArray(hotelIdStr);
        //3.异或钥匙
        char[] irrevocablekey={0,0,0,0};
        int x=0;
        // XORs bytes 0 to 19 with the 4-char key repeated, key index i mod 4.
        for(int i=0;i<20;i++){
            if(x==4){
                x=0;
            }
            charPHoteLId[i]=((char) (charPHoteLId[i]^irrevocablekey[x]));
            x++;
        }
        //4.倒叙
        char[] yarray=new char[charPHoteLId.length];
        // Reverses the order of the first four 4-byte groups while keeping each group's inner
        // order: group 3 goes first and group 0 fourth, bytes 16 to 19 stay put, and any slots
        // past 19 stay zero.
        System.arraycopy(charPHoteLId,12,yarray,0,4);
        System.arraycopy(charPHoteLId,8,yarray,4,4);
        System.arraycopy(charPHoteLId,4,yarray,8,4);
        System.arraycopy(charPHoteLId,0,yarray,12,4);
        System.arraycopy(charPHoteLId,16,yarray,16,4);

        for(char ichar:yarray){
            System.out.print(Integer.valueOf(ichar)+" ");
        }
        System.out.println();
        //5. 校验字
        char twoes=0;
        for(int i=0;i<19;i++){
            twoes= ((char) ((twoes+yarray[i])%256));
        }
        System.out.println();

        char zcHex=(char) yarray[19];

        //6. 获取时间段
        String hotelCodeHex="";
        // Today's date as two-digit day, two-digit month and four-digit year, joined by dashes.
        String presentTiem=new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        String beTime1="";
        String enTime2="";
        // stringBuilder1 collects the begin string from bytes 10, 9 and 8 in that order, and
        // stringBuilder2 the end string from bytes 17, 16 and 15; the first two values of each are
        // zero-padded to two digits and followed by a dash.
        StringBuilder stringBuilder1=new StringBuilder();
        StringBuilder stringBuilder2=new StringBuilder();
        System.out.println(presentTiem);
        //月
        if(Integer.toString(Integer.valueOf(yarray[10])).length()==1){
            stringBuilder1.append("0"+Integer.toString(Integer.valueOf(yarray[10]))+"-");
        }else {
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[10]))+"-");
        }

        //日
        if(Integer.toString(Integer.valueOf(yarray[9])).length()==1) {
            stringBuilder1.append("0"+Integer.toString(Integer.valueOf(yarray[9]))+"-");
        }else{
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[9]))+"-");
        }

        //年份
        if(!(Integer.toString(Integer.valueOf(yarray[8])).length()==4)){
            // A two-digit year byte gets the prefix 20 and a one-digit one the prefix 200, so both
            // become four digits; three digits are used as they are.
            if(Integer.toString(Integer.valueOf(yarray[8])).length()==2){
                stringBuilder1.append("20" +
                        Integer.toString(Integer.valueOf(yarray[8]))
                );
            }else if(Integer.toString(Integer.valueOf(yarray[8])).length()==1){
                stringBuilder1.append("200"+Integer.toString(Integer.valueOf(yarray[8])));
            }else{
                stringBuilder1.append( Integer.toString(Integer.valueOf(yarray[8])));
            }
        }else{
            stringBuilder1.append(Integer.toString(Integer.valueOf(yarray[8])));
        }

        //判断年日月的格式
        //月份
        if(Integer.toString(Integer.valueOf(yarray[17])).length()==1){
            stringBuilder2.append("0"+Integer.toString(Integer.valueOf(yarray[17]))+"-");
        }else {
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[17]))+"-");
        }

        //日
        if(Integer.toString(Integer.valueOf(yarray[16])).length()==1) {
            stringBuilder2.append("0"+Integer.toString(Integer.valueOf(yarray[16]))+"-");
        }else{
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[16]))+"-");
        }

        //年份
        if(!(Integer.toString(Integer.valueOf(yarray[15])).length()==4)){
            if(Integer.toString(Integer.valueOf(yarray[15])).length()==2){
                stringBuilder2.append("20" +
                        Integer.toString(Integer.valueOf(yarray[15]))
                );
            }else if(Integer.toString(Integer.valueOf(yarray[15])).length()==1){
                stringBuilder2.append("200"+Integer.toString(Integer.valueOf(yarray[15])));
            }else{
                stringBuilder2.append( Integer.toString(Integer.valueOf(yarray[15])));
            }
        }else{
            stringBuilder2.append(Integer.toString(Integer.valueOf(yarray[8])));
        }


        beTime1=new String(stringBuilder1);
        enTime2=new String(stringBuilder2);

        //7. 判断时间
        int t=presentTiem.compareTo(beTime1);
        int t1=presentTiem.compareTo(enTime2);
        // String.compareTo compares character by character; a result of exactly -1 against the
        // begin string or exactly 1 against the end string returns "wrong date" instead of a code.
        if(t==-1||t1==1){
            return "wrong date";
        }
        //8. 获取hotelid
        for(int i=0;i<4;i++){
            // The code is the first four reordered bytes, i.e. bytes 12 to 15 after the XOR, as
            // eight hex digits each padded to two; e.g. 10, 27, 0, 255 give "0a1b00ff".
            String pp="";
            if(Integer.toHexString(yarray[i]).length()<2){
                pp="0"+Integer.toHexString(yarray[i])+"";
                hotelCodeHex+=pp;
            }else{
                hotelCodeHex+=Integer.toHexString(yarray[i])+"";
            }
        }
        System.out.println(hotelCodeHex);
        return hotelCodeHex;


    }
}
