package cn.dorretro.easytrain.core;

import android.os.Environment;

import cn.dorretro.easytrain.R;

/**
 * 宏声明全部放这里
 */
public class Constant {
    /**
     * The empty-state and error-state texts are not final, so any code can reassign them, and
     * every later reader sees the new text.
     */
    public static String EMPTY_TITLE = "没有找到数据";
    public static String EMPTY_CONTEXT = "换个条件试试吧";
    public static String ERROR_TITLE = "网络连接异常";
    public static String ERROR_CONTEXT = "请检查网络后重试";
    public static String ERROR_BUTTON = "重试";
    public static final String BASE_IMG_PATH = "http://www.training.example";
    public static final String IP = "http://www.training.example";

    /**
     * General addresses: PIC_Url ends with a slash, so a relative image path can be appended
     * directly.
     */
    public static class URL {
        public static final String IP = "";
        /**
         * 图片地址
         */

        public static final String PIC_Url = "http://www.training.example/";

        /**
         * 注册登录地址
         */
        public static final String LOGIN_SIGN_IN = IP + "";

        /**
         * 接口地址
         */
        public static final String BASE_URL = "http://www.training.example/yzjy/";


    }


    /**
     * Login and account paths, resolved against this group's own BASE_URL. Each group carries its
     * own base, identical here, so moving one group to another server means editing only that
     * group's constant.
     */
    public static class LOGIN_URL {
        public static final String BASE_URL = "http://www.training.example/yzjy/";
        //注册
        public static final String SIGN_UP = "appUserModules/add_user";
        //登录
        public static final String SIGN_IN = "appUserModules/denglu";
        //发送验证码接口
        public static final String SEND_MESSAGE_CODE = "appUserModules/get_code";
        //验证验证码是否一致
        public static final String VALIDATE_MESSAGE_CODE = "appUserModules/get_code";
        //更新密码发送验证码接口
        public static final String UPDATE_PWD_SEND_MESSAGE_CODE = "appUserModules/find_code";
        //更新密码
        public static final String UPDATE_PWD = "appUserModules/updata_password";
    }
    /**
     * Live-room paths, joined to this group's BASE_URL in the same way as the login paths.
     */
    public static class NET_SCHOOL_URL{
        public static final String BASE_URL = "http://www.training.example/yzjy/";
        //获取直播间弹幕接口……直播间接口
        public static final String LIVE_ARR = "appClassifyModules/zbroom";
        //获取礼物列表
        public static final String GET_GIFT_LIST = "appClassifyModules/zbgift";
        //送礼物
        public static final String POST_GIFT = "jiaoyu/app/givingGift";

    }
    /**
     * Shop, cart, order and collection paths, relative to this group's BASE_URL. This group also
     * has its own BASE_IMG_PATH, separate from the top-level one.
     */
    public static class SHOP_URL{
        public static final String BASE_IMG_PATH = "http://192.168.0.116:8080";
        public static final String BASE_URL = "http://www.training.example/yzjy/";
        //获取分类界面数据+直播数据接口
        public static final String QUERY_SUBJECTS_LIST = "jiaoyu/app/getSubjectsList";
        //获取分类界面数据+录播数据接口
        public static final String GET_SUBJECT_DATA = "appClassifyModules/zhiboDateil";
        //获取分类界面数据详情介绍的数据接口
        public static final String GET_SUBJECT_DETIALS = "jiaoyu/app/getSubjectsDetail";
        //获取课程介绍界面
        public static final String GET_SUBJECTINFO = "jiaoyu/app/kechengjieshao";
        //获取课程目录界面
        public static final String GET_CHAPTERLIST = "jiaoyu/app/kechengmulu";
        //获取购物车列表数据接口
        public static final String QUERY_CART = "jiaoyu/app/getCart";
        //添加购物车数据接口
        public static final String ADD_CART = "jiaoyu/app/addCart";
        //删除购物车商品数据接口
        public static final String DELETE_CART_GOODS = "jiaoyu/app/delCart";
        //提交货物列表数据
        public static final String SUBMIT_CART = "jiaoyu/app/postCart";
        //提交订单
        public static final String SUBMIT_ORDER = "jiaoyu/app/postOrder";
        //获取收货地址列表
        public static final String QUERY_MY_ADDRESS = "jiaoyu/app/getDizhi";
        //获取我的评论列表
        public static final String QUERY_MY_COMMENT = "jiaoyu/app/getPinglunList";
        //添加到我的收藏
        public static final String ADD_MY_COLLECTION = "jiaoyu/app/addShoucang";
        //从我的收藏中删除
        public static final String CANCLE_MY_COLLECTION = "jiaoyu/app/delShoucang";
        //直接购买
        public static final String SUBMIT_NOW_BUY = "jiaoyu/app/directBuy";
        //查询订单详情
        public static final String GET_ORDER_DETAILS = "jiaoyu/app/getOrdersDetail";


    }
    /**
     * BANNER holds drawable ids fixed at build time, and its entry order is the order of the
     * array. Because the arrays are public, their elements can still be overwritten even though
     * the references are final. GOODS_ACTION's entry order fixes each label's index.
     */
    public static class RES {
        //微信数据
        public static final String WECHART_ID = "WECHAT_APP_ID";
        //直播间数据
        public static final int[] BANNER = new int[] {R.mipmap.image5,R.mipmap.image2, R.mipmap.image3, R.mipmap.image4, R.mipmap.image6,R.mipmap.image7, R.mipmap.image8};
        //商品列表中的长按提示数据
        public static final String[] GOODS_ACTION = {"添加收藏", "删除商品"};

    }
    /**
     * 下载地址的缓存地址
     */
    public static class DOWNLOAD {
        /**
         * Evaluated once, when DOWNLOAD is first used, from the external storage root. The
         * trailing slash lets a file name be appended directly.
         */
        public static final String MY_DOWNLOAD_PATH = Environment
                .getExternalStorageDirectory().getAbsolutePath() + "/plantManager_down/";

    }

}
