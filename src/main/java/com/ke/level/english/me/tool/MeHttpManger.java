/*
 * Wraps the server calls for the user's own section. Each static method reads the signed-in user's
 * identifiers from SharedPreUtil, posts them through the inherited doHttpPostRequestJson, and
 * turns the JSONObject callback into models for a caller-supplied listener. The three paged
 * queries share one parsing path: they read returndata.list into models, work out whether more
 * pages exist from currPage and totalPage, and report failures with an empty list, or with a null
 * list when parsing throws. The profile update also writes the returned UserModel back into
 * SharedPreUtil, so later requests send the refreshed values.
 */
package com.ke.level.english.me.tool;

import com.ke.level.english.me.model.DrawMoneyModel;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The request helper, SUCCESS_CODE and the listener interfaces used here come from the base class,
 * since none of them is imported.
 */
public class MeHttpManger extends BaseHttpManger {

    /**
     * Sends the locally stored profile to the server and, on success, replaces the stored profile
     * with the server's copy.
     */
    public static void updateUserInfo(final OnHttpObjectListener listener) {
        Map<String, Object> map = new HashMap();
        // memberId is always sent. Each later field is added only when WtsStringUtil reports it
        // non-empty, so blank local values are left out of the request instead of being sent as
        // empty.
        map.put("memberId", SharedPreUtil.getInstance().getMemberId());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getUid())) map.put("uid", SharedPreUtil.getInstance().getUid());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getSex())) map.put("sex", SharedPreUtil.getInstance().getSex());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getAvatar())) map.put("avatar", SharedPreUtil.getInstance().getAvatar());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getNick())) map.put("nick", SharedPreUtil.getInstance().getNick());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getBirthday())) map.put("birthday", SharedPreUtil.getInstance().getBirthday());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getOpenId())) map.put("openId", SharedPreUtil.getInstance().getOpenId());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getUnionId())) map.put("unionId", SharedPreUtil.getInstance().getUnionId());

        // Bank and address fields follow the same rule, so one call can update payout details
        // along with the profile.
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getBankName())) map.put("bankName", SharedPreUtil.getInstance().getBankName());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getBankNum())) map.put("bankNum", SharedPreUtil.getInstance().getBankNum());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getBankUserName())) map.put("bankUserName", SharedPreUtil.getInstance().getBankUserName());
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getAddress())) map.put("address", SharedPreUtil.getInstance().getAddress());

        doHttpPostRequestJson("user/user/updateUserInfo", map, new OnHttpResultListener() {
            @Override
            public void onResult(String errMsg, JSONObject jsonObject) {
                try {
                    // Success needs both a parsed response and a code equal to SUCCESS_CODE.
                    // getInt throws if code is missing, and that lands in the catch below.
                    if (jsonObject != null && jsonObject.getInt("code") == SUCCESS_CODE) {
                        UserModel userModel = UserModel.instance(jsonObject.optJSONObject("returndata"));
                        if (listener != null) {
                            // The save sits inside the listener check, so the stored profile is
                            // refreshed only when a listener was passed.
                            SharedPreUtil.getInstance().saveUserModel(userModel);
                            listener.onResult(null, userModel);
                        }
                    } else {
                        // Both branches forward the errMsg given to the callback. The body's own
                        // errMsg field is not read here, unlike in the paged queries.
                        if (listener != null) {
                            if (jsonObject != null) {
                                listener.onResult(errMsg, null);
                            } else {
                                listener.onResult(errMsg, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing is reported as the error prefix plus the
                    // exception message, with no model.
                    if (listener != null) listener.onResult("错误：" + e.getMessage(), null);
                }
            }
        });
    }

    /**
     * 查询我的团队列表：
     */
    public static void serchMyChildList(int page, final OnHttpPageListListener listener) {
        // page is sent as a string and limit is fixed at ten rows. uid and phone identify whose
        // team is listed.
        Map<String, Object> map = new HashMap();
        map.put("page", page + "");
        map.put("limit", "10");
        map.put("uid", SharedPreUtil.getInstance().getUid());
        map.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson("user/user/serchMyChildList", map, new OnHttpResultListener() {
            @Override
            public void onResult(String errMsg, JSONObject jsonObject) {
                try {
                    List<UserModel> list = new ArrayList();
                    // The list is created before the branch so that failure callbacks can hand
                    // back an empty list instead of null.
                    if (jsonObject != null && jsonObject.getInt("code") == SUCCESS_CODE) {
                        JSONObject page = jsonObject.optJSONObject("returndata");
                        // A missing or empty list leaves the result empty but still reports
                        // pagination. If returndata itself is absent, dereferencing it throws and
                        // reaches the catch.
                        JSONArray jsonArray = page.optJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                list.add(UserModel.instance(jsonArray.getJSONObject(i)));
                            }
                        }
                        if (listener != null) {
                            // More pages exist while currPage is below totalPage: page 2 of 3
                            // reports true, and page 3 of 3 reports false. Both fields are
                            // required, because getLong throws when either is missing.
                            long totalPage = page.getLong("totalPage");
                            long currPage = page.getLong("currPage");
                            listener.onResult(null, currPage < totalPage, list);
                        }
                    } else {
                        if (listener != null) {
                            if (jsonObject != null) {
                                // A server-side failure passes the body's errMsg field, which
                                // optString turns into an empty string when absent. With no
                                // response at all, a fixed query-failed message is used. hasMore
                                // is false in both cases.
                                listener.onResult(jsonObject.optString("errMsg"), false, list);
                            } else {
                                listener.onResult("查询失败", false, list);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unlike the failure branch, an exception delivers a null list, so callers
                    // must handle both an empty list and null.
                    if (listener != null) listener.onResult("错误：" + e.getMessage(), false, null);
                }
            }
        });
    }

    /**
     * 查询收益排行榜：
     */
    public static void searchAmountTopRankList(final OnHttpPageListListener listener) {
        // Fetches only the first page of the ranking and sends no limit, leaving page size to the
        // server. The response is parsed the same way as in serchMyChildList.
        Map<String, Object> map = new HashMap();
        map.put("page", "1");
        map.put("uid", SharedPreUtil.getInstance().getUid());
        map.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson("user/user/serchTopRank", map, new OnHttpResultListener() {
            @Override
            public void onResult(String errMsg, JSONObject jsonObject) {
                try {
                    List<UserModel> list = new ArrayList();
                    if (jsonObject != null && jsonObject.getInt("code") == SUCCESS_CODE) {
                        JSONObject page = jsonObject.optJSONObject("returndata");
                        JSONArray jsonArray = page.optJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                list.add(UserModel.instance(jsonArray.getJSONObject(i)));
                            }
                        }
                        if (listener != null) {
                            long totalPage = page.getLong("totalPage");
                            long currPage = page.getLong("currPage");
                            listener.onResult(null, currPage < totalPage, list);
                        }
                    } else {
                        if (listener != null) {
                            if (jsonObject != null) {
                                listener.onResult(jsonObject.optString("errMsg"), false, list);
                            } else {
                                listener.onResult("查询失败", false, list);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) listener.onResult("错误：" + e.getMessage(), false, null);
                }
            }
        });
    }

    /**
     * 查询打款记录：
     */
    public static void queryPayDrawMoneyPageByMemberId(int page, final OnHttpPageListListener listener) {
        // Uses the same paging contract as serchMyChildList, but the rows are payout records for
        // the stored memberId.
        Map<String, Object> map = new HashMap();
        map.put("page", page + "");
        map.put("memberId", SharedPreUtil.getInstance().getMemberId());
        // Unlike the other queries, limit is put in as an Integer rather than a string.
        map.put("limit", 10);
        doHttpPostRequestJson("pay/paydrawmoney/queryPayDrawMoneyPageByMemberId", map, new OnHttpResultListener() {
            @Override
            public void onResult(String errMsg, JSONObject jsonObject) {
                try {
                    List<DrawMoneyModel> list = new ArrayList();
                    if (jsonObject != null && jsonObject.getInt("code") == SUCCESS_CODE) {
                        JSONObject page = jsonObject.optJSONObject("returndata");
                        JSONArray jsonArray = page.optJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                                // Each element becomes a DrawMoneyModel, the type that
                                // DrawMoneyHold displays.
                                list.add(DrawMoneyModel.instance(jsonArray.getJSONObject(i)));
                            }
                        }
                        if (listener != null) {
                            long totalPage = page.getLong("totalPage");
                            long currPage = page.getLong("currPage");
                            listener.onResult(null, currPage < totalPage, list);
                        }
                    } else {
                        if (listener != null) {
                            if (jsonObject != null) {
                                listener.onResult(jsonObject.optString("errMsg"), false, list);
                            } else {
                                listener.onResult("查询失败", false, list);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) listener.onResult("错误：" + e.getMessage(), false, null);
                }
            }
        });
    }

    /**
     * 根据用户id查询待打款信息：
     */
    public static void queryPayDrawMoneyInfoOfWaittingByMemberId(final OnHttpObjectListener listener) {
        // The request identifies the user by uid and phone only; no memberId is sent.
        Map<String, Object> map = new HashMap();
        map.put("uid", SharedPreUtil.getInstance().getUid());
        map.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson("pay/paydrawmoney/queryPayDrawMoneyInfoOfWaittingByMemberId", map, new OnHttpResultListener() {
            @Override
            public void onResult(String errMsg, JSONObject jsonObject) {
                try {
                    if (jsonObject != null && jsonObject.getInt("code") == SUCCESS_CODE) {
                        // A successful response with no returndata object is reported as a null
                        // error with a null model. Callers can tell it apart from a failure only
                        // by the null error.
                        if (jsonObject.optJSONObject("returndata") != null) {
                            DrawMoneyModel model = DrawMoneyModel.instance(jsonObject.optJSONObject("returndata"));
                            if (listener != null) {
                                listener.onResult(null, model);
                            }
                        } else {
                            listener.onResult(null, null);
                        }
                    } else {
                        if (listener != null) {
                            if (jsonObject != null) {
                                // As in updateUserInfo, failures forward the callback's errMsg
                                // together with a null model, and the body's errMsg field is not
                                // consulted.
                                listener.onResult(errMsg, null);
                            } else {
                                listener.onResult(errMsg, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) listener.onResult("错误：" + e.getMessage(), null);
                }
            }
        });
    }
}
