/*
 * Holds the recharge options for a deposit screen: large and normal lists of Pay methods,
 * payment-type tabs and two C2C switch values. Each Pay owns a list of MerchantBean channels.
 * Calling initFirstUseableChannel or initZfCardFastMoneyFirstUseableChannel picks a channel for an
 * amount and stores it in firstUseableMerchantBean. Most later Pay queries read that stored
 * channel, so a selection call must come first: the name, card and bank lists, the need-name and
 * need-card flags, and the merchant id. BankListBean describes a bank a channel supports, with its
 * own limits. The outer class and its three nested types are Parcelable, and each writes and reads
 * its fields in one fixed order.
 */
package com.galvivio.zzcommon.source.funds.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.ResourceUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Keep
public class PayMoneyResult implements Parcelable {

    public boolean isC2cOpenStatus() {
        return c2cOpenStatus;
    }

    /**
     * Starts false and is read back through isC2cOpenStatus.
     */
    private boolean c2cOpenStatus = false;

    private int c2cFloatingAmountSwitch;//充值浮动金额金额开关：0为关闭（默认），1为打开

    private int c2cRechargeManualInputAmountSwitch;//其他金额的输入开关：0为关闭（默认）


    /**
     * Returns the raw switch value, while isC2cFloatingAmountSwitchOpen reduces the same field to
     * a boolean.
     */
    public int getC2CFloatingValue() {
        return c2cFloatingAmountSwitch;
    }

    /**
     * Only the value 1 counts as open; 0 and any other value read as closed.
     */
    public boolean isC2cFloatingAmountSwitchOpen() {
        return c2cFloatingAmountSwitch == 1;
    }

    /**
     * Same rule as the floating switch: only 1 turns on manual entry of another amount.
     */
    public boolean isOtherMoneyOpen(){
        return c2cRechargeManualInputAmountSwitch==1;
    }

    /**
     * 大额充值集合
     */
    private ArrayList<Pay> large;

    /**
     * 普通充值
     */
    private ArrayList<Pay> normal;

    /**
     * When large is null, a new empty list is returned but not stored, so items added to it are
     * not kept; getNormal and getPaymentTypes behave the same way.
     */
    public ArrayList<Pay> getLarge() {
        return large == null ? new ArrayList<>() : large;
    }

    public ArrayList<Pay> getNormal() {
        return normal == null ? new ArrayList<>() : normal;
    }

    private ArrayList<PaymentTypeBean> paymentTypes;//充值分类列表（充值方式tab分类）

    public ArrayList<PaymentTypeBean> getPaymentTypes() {
        return paymentTypes == null ? new ArrayList<>() : paymentTypes;
    }


    /**
     * Leaves every list null; the getters above turn null into empty lists.
     */
    public PayMoneyResult() {

    }

    /**
     * One recharge method with its candidate channels and the user's current C2C picks: name, card
     * number and bank. The chosen channel is held in firstUseableMerchantBean.
     */
    public static class Pay implements Parcelable {
        /**
         * Same as the four-argument form with paymentNoNeedBankCard 0, so needBindCard returns
         * true. merchantList starts empty rather than null.
         */
        public Pay(int paymentId, String paymentName, int customLogo) {
            this.paymentId = paymentId;
            this.paymentName = paymentName;
            merchantList = new ArrayList<>();
            this.customLogo = customLogo;
            paymentNoNeedBankCard = 0;
        }

        public Pay(int paymentId, String paymentName, int customLogo, int paymentNoNeedBankCard) {
            this.paymentId = paymentId;
            this.paymentName = paymentName;
            this.paymentNoNeedBankCard = paymentNoNeedBankCard;
            merchantList = new ArrayList<>();
            this.customLogo = customLogo;
        }

        private int tempC2CBankCardAppId;//充值银行卡的localTag
        private int tempBankTransferAppId; //银行转账的localTag
        private int tempMerchantId; //localTag 临时使用

        private List<Integer> tempC2CBankCardAppIdList; // C2CBankCardList localTag

        //充值金额范围缓存
        private Pair<Double, Double> limit;

        public List<Integer> getTempC2CBankCardAppIdList() {
            return tempC2CBankCardAppIdList;
        }

        public int getPaymentTypeId() {
            return paymentTypeId;
        }

        /**
         * Copies one of the two tags into tempMerchantId. Whenever that value is non-zero,
         * getMerchantId returns it in preference to the chosen channel's appId.
         */
        public void initTempMerchantId(boolean isC2C) {
            if (isC2C) {
                tempMerchantId = tempC2CBankCardAppId;
            } else {
                tempMerchantId = tempBankTransferAppId;
            }
        }

        //充值类型id
        public int paymentTypeId;
        public int paymentId;
        //充值类型名称
        private String paymentName;
        //是否需要填写卡信息 0-需要填写 1-不需要填写 默认0
        private int paymentNoNeedBankCard;

        /**
         * 是否是虚拟货币充值(区分USDT)
         */
        private boolean crypto;
        /**
         * 充值类型logo
         */
        private String paymentLogo;
        /**
         * 上分的通道列表
         */
        private ArrayList<MerchantBean> merchantList;

        public int customLogo;


        /**
         * Picks a channel whose minAmount to maxAmount range contains the parsed amount, bounds
         * inclusive, then stores it in firstUseableMerchantBean and returns it. The field is
         * cleared first, so a miss leaves it null. With no protocol, the first match in list order
         * wins: amount 300 against channels 100–200 and 100–500 selects the second.
         */
        public MerchantBean initFirstUseableChannel(String strAmount, String protocol) {
            firstUseableMerchantBean = null;
            try {
                double amount = Double.parseDouble(strAmount);
                if (TextUtils.isEmpty(protocol)) {
                    for (MerchantBean merchantBean : merchantList) {
                        if (amount >= merchantBean.minAmount && amount <= merchantBean.maxAmount) {
                            firstUseableMerchantBean = merchantBean;
                            break;
                        }
                    }

                } else {
                    // This loop has no break, so when several channels carry the protocol and
                    // accept the amount, the last one in list order is kept.
                    for (MerchantBean merchantBean : merchantList) {
                        // A channel without a protocol map cannot offer any protocol and is passed
                        // over.
                        if (merchantBean.protocolMap == null) continue;
                        if (merchantBean.protocolMap.containsKey(protocol)) {
                            if (amount <= merchantBean.maxAmount && amount >= merchantBean.minAmount) {
                                firstUseableMerchantBean = merchantBean;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), ResourceUtils.getString(R.string.all_toast_please_enter_correct_amount));
                return null;
            }
            return firstUseableMerchantBean;
        }

        /**
         * Selects a channel whose recommended amounts, as parsed and range-filtered by
         * getRecommendAmountList, include the entered amount exactly. For example, "100" parses to
         * 100.0 and matches a recommended 100, while "100.5" matches nothing. The result is stored
         * in firstUseableMerchantBean as well as returned.
         */
        public MerchantBean initZfCardFastMoneyFirstUseableChannel(String strAmount) {
            firstUseableMerchantBean = null;
            try {
                double amount = Double.parseDouble(strAmount);
                for (MerchantBean merchantBean : merchantList) {
                    List<Integer> recommendAmount = merchantBean.getRecommendAmountList();
                    for (int amountTemp : recommendAmount) {
                        if (amountTemp == amount) {
                            firstUseableMerchantBean = merchantBean;
                            // This break leaves only the inner loop. The outer loop goes on, so a
                            // later channel that also lists the amount replaces the earlier one.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), ResourceUtils.getString(R.string.all_toast_please_enter_correct_amount));
                return null;
            }
            return firstUseableMerchantBean;
        }

        /**
         * True only for payment ids 1004, 1005, 1006 and 1008; every other id returns false,
         * including 2013, which isC2CRechargeVn tests.
         */
        public boolean isC2CRecharge() {
            switch (paymentId) {
                case 1004:
                case 1005:
                case 1006:
                case 1008:
                    return true;
            }
            return false;
        }

        public boolean isC2CRechargeVn() {
            return paymentId == 2013;
        }

        /**
         * True for ids 7, 8, 10, 11, 1002 and 1003; any other id returns false.
         */
        public boolean needCheckAmount() {
            return paymentId == 7
                    || paymentId == 8
                    || paymentId == 10
                    || paymentId == 1002
                    || paymentId == 1003
                    || paymentId == 11;
        }


        /**
         * Written by the two selection methods and by the Parcel constructor, and null until a
         * channel is found. The name, card, bank and merchant-id lookups in this class read it.
         */
        public MerchantBean firstUseableMerchantBean;
        //当前用户选中的姓名-目前给c2c充值使用
        private String currentName;
//获取当前 c2c 充值的姓名
        public String getCurrentName() {
            // 检查 currentName 是否已被设置
            if (TextUtils.isEmpty(currentName)){
                // Defaults to the first name of the chosen channel. getNameList gives null unless
                // that channel needs a name, so with no channel, or with needName false, the value
                // stays empty. Once non-empty, it is kept until setCurrentName replaces it.
                List<String> nameList = this.getNameList();

                // 检查 nameList 是否为空
                if (nameList != null && nameList.size()>0){
                    // 使用列表第一个元素作为默认名称
                    this.currentName = nameList.get(0);
                }

            }
            return currentName;
        }

        //当前用户选中的卡号-目前给c2c充值使用
        private String currentCardNo;
//获取当前 c2c 充值的卡号
        public String getCurrentCardNo() {
            // 检查 currentCardNo 是否已被设置
            if(TextUtils.isEmpty(currentCardNo)){
                // Defaults to the channel's first card the same way; getCardList is null unless
                // the chosen channel needs a card number. A set value is kept until
                // setCurrentCardNo replaces it.
                List<String> cardLit = this.getCardList();
                // 检查 cardLit 是否不为空
                if(cardLit != null && cardLit.size()>0){
                    this.currentCardNo = cardLit.get(0) ;
                }

            }
            return currentCardNo;
        }

        //当前选中的支持银行
        private BankListBean currentBank;


        public String getPaymentName() {
            return paymentName == null ? "" : paymentName;
        }

        /**
         * 判断当前通道是否需要填写name，只判断首个可用通道
         */
        public boolean isNeedName(){
            // Reads the stored selection rather than searching again, so it reflects the last
            // selection call; it is false when that call found nothing.
            if (firstUseableMerchantBean != null) {
                return firstUseableMerchantBean.needName;
            }else {
                return  false;
            }
        }
            /**
             * 判断当前通道是否需要填写银行卡信息，只判断首个可用通道
             */
            public boolean isNeedCardNo () {
                // Same rule as isNeedName, using the channel's needCardNo flag.
                if (firstUseableMerchantBean != null) {
                    return firstUseableMerchantBean.needCardNo;
                }else {
                    return  false;
                }
            }

            /** Whether the chosen channel pays inside the app; false until a channel is found. */
            public boolean isInnerPay () {
                return firstUseableMerchantBean != null && firstUseableMerchantBean.innerPay;
            }

            public String getPaymentLogo () {
                return paymentLogo == null ? "" : paymentLogo;
            }

            //获取 c2c 充值金额选择范围
            public Pair<Double, Double> getLimit () {
                // With no channels this returns null before the cache is consulted; getLimitRange
                // turns that null into 0 to 0.
                if (merchantList == null || merchantList.isEmpty()) return null;
                if (limit != null) return limit; //有缓存，取缓存

                // The minimum is seeded from the first channel and the maximum starts at 0. For
                // example, channels 100–500 and 50–2000 give (50.0, 2000.0), which is cached in
                // limit.
                double minAmount = 0;
                double maxAmount = 0;
                for (int i = 0; i < merchantList.size(); i++) {
                    MerchantBean merchantBean = merchantList.get(i);
                    maxAmount = Math.max(maxAmount, merchantBean.maxAmount);
                    if (i == 0) {
                        minAmount = merchantBean.minAmount;
                    } else {
                        minAmount = Math.min(minAmount, merchantBean.minAmount);
                    }
                }
                return limit = new Pair<>(minAmount, maxAmount);
            }

            //获取 c2c 充值金额选择范围 文本形式
            public String getLimitRange () {
                Pair<Double, Double> limit = getLimit();
                if (limit == null) {
                    limit = new Pair<>(0.0, 0.0);
                }
                // longValue drops any fraction, so (50.5, 2000.0) is shown as 50 and 2000 in the
                // all_recharge_limit string.
                return StringUtils.getString(R.string.all_recharge_limit, String.valueOf(limit.first.longValue()), String.valueOf(limit.second.longValue()));
            }

            //获取提交参数用的merchantId
            public int getMerchantId () {

                // A non-zero tempMerchantId set by initTempMerchantId wins. Otherwise the chosen
                // channel's appId is used, except for payment ids 1010, 29 and 37, which keep 0.
                // With no chosen channel the result is also 0.
                int result = tempMerchantId;
                if (result == 0) {
                    if ((paymentId != 1010) && (paymentId != 29) && (paymentId != 37)) {
                        if (firstUseableMerchantBean != null) {
                            result = firstUseableMerchantBean.appId;
                        }
                    }
                }
                return result;
            }

            public List<String> getNameList () {
                // Returns null, not an empty list, unless the chosen channel needs a name, so
                // callers must null-check the result, as getCurrentName does.
                if (isNeedName()) {
                    if (firstUseableMerchantBean != null) {
                        return firstUseableMerchantBean.getNameList();
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            public List<String> getCardList () {
                // Same null rule as getNameList, keyed on the chosen channel's needCardNo flag.
                if (isNeedCardNo()) {
                    if (firstUseableMerchantBean != null) {
                        return firstUseableMerchantBean.getCardList();
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            public List<BankListBean> getBankList () {
                // Returns an empty list when no channel is chosen; otherwise returns the chosen
                // channel's list, which is itself empty when that channel has none.
                if (firstUseableMerchantBean == null) return new ArrayList<>();
                return firstUseableMerchantBean.getBankList();
            }

            public void setBankList (List<BankListBean> bankList){
                // Hands the same list reference to every channel. With no channels,
                // getMerchantList yields an empty list and nothing changes.
                List<MerchantBean> merchantBeans = getMerchantList();
                if (!CommonUtils.isEmpty(merchantBeans)) {
                    for (MerchantBean merchantBean : merchantBeans) {
                        merchantBean.setBankList(bankList);
                    }
                }
            }

            public List<Integer> getC2CFastAmount () {
                // Uses the first channel in list order whose raw quickAmount list is non-empty and
                // returns that channel's parsed, range-filtered amounts. Later channels are
                // ignored.
                if (CommonUtils.isEmpty(merchantList)) return new ArrayList<>();
                for (MerchantBean merchantBean : merchantList) {
                    if (!CommonUtils.isEmpty(merchantBean.quickAmount)) {
                        return merchantBean.getQuickAmountList();
                    }
                }
                return new ArrayList<>();
            }

            public boolean shouldShowQuickAmount () {
                // Applies the same first-non-empty test to the raw lists as getC2CFastAmount,
                // without parsing them.
                if (CommonUtils.isEmpty(merchantList)) return false;
                for (MerchantBean merchantBean : merchantList) {
                    if (!CommonUtils.isEmpty(merchantBean.quickAmount)) {
                        return true;
                    }
                }
                return false;
            }

            public PaymentBehavior getBehavior () {
                // Builds a new PaymentBehavior on each call, so changes to a returned object do
                // not carry over. Ids 29, 37 and 2013 set all three flags true, and any other id
                // leaves them false. showQuickAmount is not set here and stays false.
                PaymentBehavior paymentBehavior = new PaymentBehavior();
                if (paymentBehavior.isSpecialC2C(paymentId)) {
                    paymentBehavior.specialC2C = true;
                    paymentBehavior.specialC2CAllAlready = true;
                    paymentBehavior.redirect = true;
                } else {
                    paymentBehavior.specialC2C = false;
                    paymentBehavior.specialC2CAllAlready = false;
                    paymentBehavior.redirect = false;
                }
                return paymentBehavior;
            }

            /**
             * 当前用户选中的银行
             */
            public BankListBean getCurrentBank () {
                return currentBank;
            }

            public void setCurrentName (String currentName){
                this.currentName = currentName;
            }

            public void setCurrentCardNo (String currentCardNo){
                this.currentCardNo = currentCardNo;
            }

            public void setCurrentBank (BankListBean currentBank){
                this.currentBank = currentBank;
            }


            public void setMerchantList (ArrayList < MerchantBean > merchantList){
                this.merchantList = merchantList;
            }

            public List<MerchantBean> getMerchantList () {
                // Returns a new empty list when the field is null, so setBankList and other
                // callers can iterate without a null check.
                return merchantList == null ? new ArrayList<>() : merchantList;
            }

            /**
             * True when paymentNoNeedBankCard is 0, the default from the three-argument
             * constructor; any non-zero value means no card is required.
             */
            public boolean needBindCard () {
                return paymentNoNeedBankCard == 0;
            }

            @Override
            public int describeContents () {
                return 0;
            }

            @Override
            public void writeToParcel (Parcel dest,int flags){
                // Fields go out in a fixed order that the Parcel constructor must read back
                // identically, so a new field must take the same position in both. customLogo,
                // limit and the temp tags are outside this sequence and come back at their
                // defaults.
                dest.writeInt(this.paymentTypeId);
                dest.writeInt(this.paymentId);
                dest.writeString(this.paymentName);
                dest.writeInt(this.paymentNoNeedBankCard);
                dest.writeString(this.paymentLogo);
                dest.writeTypedList(this.merchantList);
                dest.writeParcelable(this.firstUseableMerchantBean, flags);
                dest.writeString(this.currentName);
                dest.writeString(this.currentCardNo);
                dest.writeParcelable(this.currentBank, flags);
                // crypto goes last as one byte: 1 for true, 0 for false.
                dest.writeByte(this.crypto ? (byte) 1 : (byte) 0);
            }

            public static final Creator<Pay> CREATOR = new Creator<Pay>() {
                @Override
                public Pay createFromParcel(Parcel source) {
                    return new Pay(source);
                }

                @Override
                public Pay[] newArray(int size) {
                    return new Pay[size];
                }
            };

            protected Pay(Parcel in) {
                // Mirrors writeToParcel step for step; reading any field out of order shifts every
                // value after it.
                this.paymentTypeId = in.readInt();
                this.paymentId = in.readInt();
                this.paymentName = in.readString();
                this.paymentNoNeedBankCard = in.readInt();
                this.paymentLogo = in.readString();
                // Paired with writeTypedList. A list written as null comes back null here, which
                // getMerchantList turns into an empty list.
                this.merchantList = in.createTypedArrayList(MerchantBean.CREATOR);
                this.firstUseableMerchantBean = in.readParcelable(MerchantBean.class.getClassLoader());
                this.currentName = in.readString();
                this.currentCardNo = in.readString();
                this.currentBank = in.readParcelable(BankListBean.class.getClassLoader());
                this.crypto = in.readByte() != 0;
            }
        }

        /**
         * One deposit channel: amount limits, fee data, what the user must fill in, and optional
         * lists of names, cards, banks and suggested amounts.
         */
        public static class MerchantBean implements Parcelable {

            public int channelId;
            public double fee;
            public double feeLimit;
            public double maxAmount;
            public double minAmount;
            public
            boolean innerPay;
            public boolean
                    needCardNo;//是否需要填写银行卡账号信息
            public boolean
                    needName;//是否需要填写名称信息
            public int recommendStatus;
            public int successRate;
            public long leftAmount;
            public long
                    topDate;
            public int topStatus;
            private List cardList;//银行cardList
            private List<String> nameList;//昵称列表
            private List<BankListBean> bankList;
            public List<Object> quickAmount;//快捷充值金额
            public List<Object> recommendAmount;//推荐充值金额
            public HashMap<String, String> protocolMap;//虚拟币协议
            public int appId;
            private String channelName;//银行名字
            private String aisleName;
            private String merchantName;//银行text
            private String merchantCode;

            /**
             * Turns loosely typed amount entries into ints. Each entry's text is parsed as a
             * double and truncated, then kept only if it lies within this channel's minAmount to
             * maxAmount range. With limits 100 to 5000, entries 50, "200.9" and "abc" yield [200]:
             * 50 is out of range, and "abc" fails to parse, so its stack trace is printed and it
             * is skipped.
             */
            private List<Integer> parseAmountList(List<Object> objectList) {
                List<Integer> integerList = new ArrayList<>();
                if (CommonUtils.isEmpty(objectList)) return integerList;
                for (Object object : objectList) {
                    try {
                        int amount = (int) Double.parseDouble(object.toString());
                        if (amount >= minAmount && amount <= maxAmount) integerList.add(amount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return integerList;
            }

            /**
             * Parses again on every call and leaves the raw quickAmount list untouched.
             */
            public List<Integer> getQuickAmountList() {
                return parseAmountList(quickAmount);
            }

            public List<Integer> getRecommendAmountList() {
                return parseAmountList(recommendAmount);
            }

            public List<BankListBean> getBankList() {
                return bankList == null ? new ArrayList<>() : bankList;
            }

            public void setBankList(List<BankListBean> bankList) {
                this.bankList = bankList;
            }

            public List<String> getNameList() {
                return nameList == null ? new ArrayList<>() : nameList;
            }

            public void setNameList(List<String> nameList) {
                this.nameList = nameList;
            }

            public List getCardList() {
                return cardList == null ? new ArrayList<>() : cardList;
            }

            public String getChannelName() {
                return channelName == null ? "" : channelName;
            }

            public String getMerchantCode() {
                return merchantCode == null ? "" : merchantCode;
            }

            public MerchantBean() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here must match the Parcel constructor field for field; protocolMap is
                // not part of this sequence.
                dest.writeString(this.aisleName);
                dest.writeInt(this.appId);
                dest.writeList(this.cardList);
                dest.writeString(this.channelName);
                dest.writeDouble(this.fee);
                dest.writeDouble(this.feeLimit);
                dest.writeByte(this.innerPay ? (byte) 1 : (byte) 0);
                dest.writeLong(this.leftAmount);
                dest.writeDouble(this.maxAmount);
                dest.writeDouble(this.minAmount);
                dest.writeString(this.merchantCode);
                // merchantId sits between merchantCode and merchantName on both sides, although it
                // is declared at the end of the class.
                dest.writeInt(this.merchantId);
                dest.writeString(this.merchantName);
                dest.writeList(this.nameList);
                dest.writeByte(this.needCardNo ? (byte) 1 : (byte) 0);
                dest.writeByte(this.needName ? (byte) 1 : (byte) 0);
                dest.writeInt(this.recommendStatus);
                dest.writeInt(this.successRate);
                dest.writeLong(this.topDate);
                dest.writeInt(this.topStatus);
                dest.writeList(this.bankList);
                dest.writeList(this.quickAmount);
                dest.writeList(this.recommendAmount);
            }

            protected MerchantBean(Parcel in) {
                this.aisleName = in.readString();
                this.appId = in.readInt();
                // Each list is created before readList is called, because readList adds into an
                // existing list rather than returning a new one.
                this.cardList = new ArrayList();
                in.readList(this.cardList, String.class.getClassLoader());
                this.channelName = in.readString();
                this.fee = in.readDouble();
                this.feeLimit = in.readDouble();
                this.innerPay = in.readByte() != 0;
                this.leftAmount = in.readLong();
                this.maxAmount = in.readDouble();
                this.minAmount = in.readDouble();
                this.merchantCode = in.readString();
                this.merchantId = in.readInt();
                this.merchantName = in.readString();
                this.nameList = new ArrayList<>();
                in.readList(this.nameList, String.class.getClassLoader());
                this.needCardNo = in.readByte() != 0;
                this.needName = in.readByte() != 0;
                this.recommendStatus = in.readInt();
                this.successRate = in.readInt();
                this.topDate = in.readLong();
                this.topStatus = in.readInt();
                // The three lists are read in the order they were written: bankList, quickAmount,
                // recommendAmount.
                this.bankList = new ArrayList<>();
                this.quickAmount = new ArrayList<>();
                this.recommendAmount = new ArrayList<>();
                in.readList(this.bankList, BankListBean.class.getClassLoader());
                in.readList(this.quickAmount, Object.class.getClassLoader());
                in.readList(this.recommendAmount, Object.class.getClassLoader());
            }

            public static final Creator<MerchantBean> CREATOR = new Creator<MerchantBean>() {
                @Override
                public MerchantBean createFromParcel(Parcel source) {
                    return new MerchantBean(source);
                }

                @Override
                public MerchantBean[] newArray(int size) {
                    return new MerchantBean[size];
                }
            };
            public int merchantId;
        }

        /**
         * Writes large and then normal, the order in which the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.large);
            dest.writeTypedList(this.normal);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PayMoneyResult> CREATOR = new Parcelable.Creator<PayMoneyResult>() {
            @Override
            public PayMoneyResult createFromParcel(Parcel source) {
                return new PayMoneyResult(source);
            }

            @Override
            public PayMoneyResult[] newArray(int size) {
                return new PayMoneyResult[size];
            }
        };

        /**
         * Lists written as null come back null, which getLarge and getNormal turn into empty
         * lists.
         */
        protected PayMoneyResult(Parcel in) {
            this.large = in.createTypedArrayList(Pay.CREATOR);
            this.normal = in.createTypedArrayList(Pay.CREATOR);
        }

        /**
         * A bank supported by a channel, with its own amount limits and a status code.
         */
        public static class BankListBean implements Parcelable {
            public int bankId;
            private String bankName;
            private String bankLogo;
            public double maxAmount;
            public double minAmount;
            public int status;

            public BankListBean(int bankId, String bankName, String bankLogo, double maxAmount, double minAmount, int status) {
                this.bankId = bankId;
                this.bankName = bankName;
                this.bankLogo = bankLogo;
                this.maxAmount = maxAmount;
                this.minAmount = minAmount;
                this.status = status;
            }

            /**
             * Leaves every field at its default; bankName and bankLogo stay null until set, and
             * their getters return empty strings meanwhile.
             */
            public BankListBean() {
            }

            public String getBankName() {
                return bankName == null ? "" : bankName;
            }

            public String getBankLogo() {
                return bankLogo == null ? "" : bankLogo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must match the Parcel constructor below, field for field.
                dest.writeInt(this.bankId);
                dest.writeString(this.bankName);
                dest.writeString(this.bankLogo);
                dest.writeDouble(this.maxAmount);
                dest.writeDouble(this.minAmount);
                dest.writeInt(this.status);
            }

            protected BankListBean(Parcel in) {
                this.bankId = in.readInt();
                this.bankName = in.readString();
                this.bankLogo = in.readString();
                this.maxAmount = in.readDouble();
                this.minAmount = in.readDouble();
                this.status = in.readInt();
            }

            public static final Creator<BankListBean> CREATOR = new Creator<BankListBean>() {
                @Override
                public BankListBean createFromParcel(Parcel source) {
                    return new BankListBean(source);
                }

                @Override
                public BankListBean[] newArray(int size) {
                    return new BankListBean[size];
                }
            };
        }
}
