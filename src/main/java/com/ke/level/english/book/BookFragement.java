/*
 * Builds the book tab's home screen, where every row in the layout opens another screen when
 * tapped. initView calls three wiring methods in turn: setListeners for the general tools,
 * setLeve4Listener and setLeve6Listener for the two sets of exam material. Each exam row first
 * asks PermissionUtil.checkLoginWriteAuth, then opens BookListActivity with a Type_ constant and a
 * title string. The constant is the contract between the two classes: BookListActivity uses it to
 * choose what to load, whether VIP is needed and which detail screen a tapped row opens. Each
 * row's constant must therefore match its title.
 */
package com.ke.level.english.book;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.book.activity.BookListActivity;
import com.ke.level.english.book.activity.RadioActivity;
import com.ke.level.english.book.activity.TranlateActivity;
import com.ke.level.english.book.activity.WordQueryActivity;
import com.ke.level.english.book.activity.WriteEnglishTalkBaiduTtsActivity;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.GroupBuyListActivity;
import com.ke.level.english.home.tool.PermissionUtil;
import com.ke.level.english.me.activity.MeShareActivity;
import com.ke.level.english.me.activity.MeUserRankActivity;
import com.briterel.base.activity.BaseFragement;
import com.briterel.base.model.AppInfo;
import com.briterel.base.tool.AppMarketTool;
import com.briterel.base.tool.SharedPreUtil;

public class BookFragement extends BaseFragement {


    /**
     * Attaches every click listener through the three wiring methods. Each lookup goes through
     * rootView, so the layout from getLayoutId must contain every id used below; otherwise
     * findViewById returns null and setOnClickListener throws.
     */
    @Override
    protected void initView() {


        setListeners();

        setLeve4Listener();

        setLeve6Listener();

        mExpressContainer = rootView.findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    /**
     * Wires the general rows (translation, word lookup, spoken practice, radio, share, essays, VIP,
     * review, rank, group buy).
     */
    public void setListeners() {

        // Rows whose target activity has a static getIntent factory use it to build the Intent;
        // the others start their activity with a bare Intent.
        rootView.findViewById(R.id.relatative_english_translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),TranlateActivity.class));
            }
        });

        rootView.findViewById(R.id.relatative_world).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),WordQueryActivity.class));
            }
        });

        rootView.findViewById(R.id.relatative_english_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),WriteEnglishTalkBaiduTtsActivity.class));
            }
        });

        rootView.findViewById(R.id.relatative_radio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioActivity.getIntent(getContext()));
            }
        });

        rootView.findViewById(R.id.relatative_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MeShareActivity.getIntent(getContext()));
            }
        });

        rootView.findViewById(R.id.relatative_english_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title string becomes the list screen's top bar text.
                startActivity(BookListActivity.getIntent(getContext(),BookListActivity.Type_Big,"10大优秀大作文"));
            }
        });

        rootView.findViewById(R.id.relatative_english_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same list screen as the big-essay row; only the type constant differs,
                // so BookListActivity loads a different set and routes it to WriteDetailActivity.
                startActivity(BookListActivity.getIntent(getContext(),BookListActivity.Type_Small,"10大优秀小作文"));
            }
        });

        rootView.findViewById(R.id.relative_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),BuyVipByMoneyActivity.class));
            }
        });

        // When ads are off, the review row is hidden and the txt_vip label is emptied. The review
        // listener below is still attached, but a GONE row cannot be tapped.
        if (!SharedPreUtil.getInstance().isShowAd()){
            rootView.findViewById(R.id.relative_comment).setVisibility(View.GONE);
            ((TextView)rootView.findViewById(R.id.txt_vip)).setText("");
        }

        rootView.findViewById(R.id.relative_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开应用市场进行评论
                AppMarketTool.showAppMarketDialog(getActivity(), "com.ke.level.english", new AppMarketTool.OnAppMarketListener() {
                    @Override
                    public void onErr(String msg) {
                        showMsg(msg);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(AppInfo data) {

                    }
                });
            }
        });
        //排行榜
        rootView.findViewById(R.id.relative_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MeUserRankActivity.getIntent(getContext(), MeUserRankActivity.TYPE_RANK));
            }
        });

        //飞团列表
        rootView.findViewById(R.id.relative_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result with request code 102, so the group-buy screen's reply
                // returns through this fragment's onActivityResult tagged with 102.
                startActivityForResult(GroupBuyListActivity.getIntent(getContext(), 0, 0), 102);
            }
        });
    }

    /**
     * Every row here follows one pattern. If PermissionUtil.checkLoginWriteAuth returns false, the
     * click is dropped and nothing opens; otherwise BookListActivity opens with a Type_ constant
     * and the title for its top bar. For these types, BookListActivity lets rows at positions 0 to
     * 2 open freely and checks MyApplication.isHasVip(true) from position 3 on.
     */
    private void setLeve4Listener() {
        rootView.findViewById(R.id.relatative_listen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Type_Listen opens a list whose rows lead to a second list of type
                // Type_Listen_list, not straight to a detail screen.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Listen, "四级英语听力2011-2023"));
            }
        });

        rootView.findViewById(R.id.relatative_english_read_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Type_Reading rows lead to a Type_Reading_TextList child list, and only from
                // there to ReadDetailActivity.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Reading, "四级阅读2011-2023"));
            }
        });

        rootView.findViewById(R.id.relatative_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Type_Word rows go straight to a detail screen chosen by the row's book type;
                // book type 7 picks WordDetailAActivity and any other value picks
                // WordDetailActivity.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Word, "四级完型填空2011-2023"));
            }
        });

        rootView.findViewById(R.id.relatative_translate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Type_Translate rows open TranslateDetailActivity directly, with the flag set to
                // true.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Translate, "四级翻译"));
            }
        });

        rootView.findViewById(R.id.relatative_write).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Write, "四级写作2011-2023"));
            }
        });

        rootView.findViewById(R.id.relatative_template_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Template and writing types share WriteTemplateDetailActivity in
                // BookListActivity; both pass true as its flag.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Template, "四级作文模版"));
            }
        });
    }

    /**
     * Mirrors setLeve4Listener with the _6 constants, and the same login check guards each row.
     * BookListActivity gates these types with MyApplication.isHasVip(false) instead of true, so
     * VIP status for this group is checked separately.
     */
    private void setLeve6Listener() {
        //听力
        rootView.findViewById(R.id.relatative_listen_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // Type_Listen_6 leads to a Type_Listen_list_6 child list, and the detail screens
                // opened from there receive false as their flag.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Listen_6, "六级英语听力2011-2023"));
            }
        });
        //阅读
        rootView.findViewById(R.id.relatative_english_read_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Reading_6, "六级阅读2011-2023"));
            }
        });
        //完型填空
        rootView.findViewById(R.id.relatative_word_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Word_6, "六级完型填空2011-2023"));
            }
        });

        //翻译
        rootView.findViewById(R.id.relatative_translate_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Translate_6, "六级翻译"));
            }
        });

        //写作
        rootView.findViewById(R.id.relatative_write_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Write_6, "六级写作2011-2023"));
            }
        });

        //作文模版
        rootView.findViewById(R.id.relatative_template_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtil.checkLoginWriteAuth(getActivity())) {
                    return;
                }
                // The template and writing types of this group both reach
                // WriteTemplateDetailActivity with the flag false.
                startActivity(BookListActivity.getIntent(getContext(), BookListActivity.Type_Template_6, "六级作文模版"));
            }
        });
    }

    private FrameLayout mExpressContainer;

    @Override
    protected int getLayoutId() {
        // This layout must hold every row id wired above, plus ad, txt_vip and relative_comment.
        return R.layout.fragement_book;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
