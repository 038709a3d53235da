/*
 * Shows one list of exam material, either for a top-level type or for a child list that belongs to
 * a chosen book. initView(Bundle) reads the "type" extra. For child types that come with a
 * currentBook, the rows are that book's list_book. Otherwise it queries HomeHttpManger's cache
 * first and falls back to a typed query, filling dataSource in place. initView() binds BookAdapter
 * to that same list. Its click handler gates rows from position 3 on behind VIP for top-level exam
 * types, then either opens another BookListActivity as a child list or opens a detail screen
 * chosen by type and book type.
 */
package com.ke.level.english.book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.BookHolder;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.TTSService;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseActivity {

    /**
     * These values travel as the "type" extra and are also passed to the HomeHttpManger queries.
     * They are all distinct, and they must stay distinct because initView and onItemClick branch
     * on them by equality.
     */
    public static final int Type_Small = 1;//小作文
    public static final int Type_Big = 2;//大作文

    public static final int Type_Listen = 15;//四级听力
    /**
     * The _list and _TextList types are child lists: they normally arrive with a currentBook whose
     * list_book supplies the rows.
     */
    public static final int Type_Listen_list = 16;//四级听力
    public static final int Type_Reading = 8;//四级阅读
    public static final int Type_Reading_TextList = 11;//文章列表
    public static final int Type_Translate = 23;//四级翻译
    public static final int Type_Write = 21;//四级写作

    public static final int Type_Listen_6 = 17;//听力
    public static final int Type_Listen_list_6 = 18;//听力内容
    public static final int Type_Reading_6 = 3;//阅读
    public static final int Type_Reading_TextList_6 = 5;//文章列表
    public static final int Type_Word = 19;//完型填空
    public static final int Type_Word_6 = 20;//完型填空
    public static final int Type_Translate_6 = 24;//翻译
    public static final int Type_Write_6 = 22;//写作



    public static final int Type_Template = 9;//模版
    public static final int Type_Template_6 = 10;//模版

    private ListView mListView_task;

    /**
     * Created once and then only changed in place, because BookAdapter is built on this same list
     * object.
     */
    private List<BookModel> dataSource = new ArrayList();
    private BookAdapter mAdapter;
    /**
     * The parent row handed in by the five-argument getIntent; it is null when the screen was
     * opened through either of the other two overloads.
     */
    private BookModel currentBook;


    /**
     * Used for top-level lists. It sets no index extra, so the query in initView falls back to
     * index 0.
     */
    public static Intent getIntent(Context mContext, int typeBook, String name) {
        Intent intent = new Intent(mContext, BookListActivity.class);
        intent.putExtra("type", typeBook);
        intent.putExtra("name", name);
        return intent;
    }

    /**
     * Carries an index with no book, so even child types opened this way go through the network
     * query with that index.
     */
    public static Intent getIntent(Context mContext, String name, int index, int type) {
        Intent intent = new Intent(mContext, BookListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        return intent;
    }

    /**
     * Used for child lists: the tapped parent row travels as the currentBook extra, and its
     * position travels as index.
     */
    public static Intent getIntent(Context mContext, String name, int index, int type, BookModel book) {
        Intent intent = new Intent(mContext, BookListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("currentBook", book);
        return intent;
    }


    /**
     * Reverses the order, e.g. [a,b,c] becomes [c,b,a]. It replaces the list reference, so an
     * adapter built earlier would still hold the old list.
     */
    private void sortBook() {
        List<BookModel> list = new ArrayList<BookModel>();
        for (int i = dataSource.size() - 1; i >= 0; i--) {
            list.add(dataSource.get(i));
        }
        dataSource = list;
    }


    @Override
    public void initView(Bundle arg0) {
        // The type is copied into a field so the click listener and the asynchronous callbacks can
        // read it.
        int currentType = getIntent().getIntExtra("type", 0);
        type = currentType;
        // Read back with getSerializableExtra, so BookModel has to be Serializable for a child
        // list to receive its book.
        currentBook = (BookModel) getIntent().getSerializableExtra("currentBook");
        // A child type that comes with its parent book shows list_book directly, with no network
        // call. Any other type, or a child type without a book, falls through to the query.
        if (currentBook != null && (currentType == Type_Listen_list || currentType == Type_Reading_TextList
                || currentType == Type_Listen_list_6 || currentType == Type_Reading_TextList_6)) {
            if (type == Type_Listen_list_6 || type == Type_Reading_TextList_6) {
                dataSource.addAll(currentBook.getList_book());
            } else if (type == Type_Reading_TextList || type == Type_Listen_list) {
                dataSource.addAll(currentBook.getList_book());
            }
        } else {
            showWaittingDialog("加载中...");
            int index = getIntent().getIntExtra("index", 0);
            // Tries the cache first: a successful result with at least one item fills the rows. An
            // empty result triggers queryEnglishBookListByType with the same type and index. Both
            // callbacks use mAdapter, which initView() below creates, so they rely on their
            // results arriving after that call.
            HomeHttpManger.queryEnglishBookListCache(mContext, type, index, new BaseHttpManger.OnHttpObjectListener() {
                @Override
                public void onResult(String err, Object data) {
                    if (err == null) {
                        // Clearing and then calling addAll keeps the list object the adapter
                        // holds; assigning a new list to dataSource would leave the adapter
                        // showing the old one.
                        BookListActivity.this.dataSource.clear();


                        List<BookModel> source = (List<BookModel>) data;
                        if (source.size() > 0) {
                            BookListActivity.this.dataSource.addAll(source);
                            BookListActivity.this.mAdapter.notifyDataSetChanged();
                            hidenWaittingDialog();
                        } else {
                            HomeHttpManger.queryEnglishBookListByType(mContext, type, index, new BaseHttpManger.OnHttpObjectListener() {
                                @Override
                                public void onResult(String err, Object data) {
                                    if (err == null) {
                                        BookListActivity.this.dataSource.clear();

                                        List<BookModel> source = (List<BookModel>) data;

                                        BookListActivity.this.dataSource.addAll(source);

                                        BookListActivity.this.mAdapter.notifyDataSetChanged();
                                    }
                                    // Hides the waiting dialog whether or not the second query
                                    // succeeded.
                                    hidenWaittingDialog();

                                }
                            });
                        }
                    }

                }
            });
        }
        // The title comes from the name extra set by whichever getIntent overload opened this
        // screen.
        initTopBar(getIntent().getStringExtra("name"), true);
        initView();
        // TTSService is started every time this screen is created.
        startService(new Intent(mContext, TTSService.class));

    }

    private int type;

    /**
     * Binds the ListView to a BookAdapter over dataSource. For each tap, it decides whether VIP is
     * required and which screen opens.
     */
    protected void initView() {

        mListView_task = (ListView) this.findViewById(R.id.listView);
        mAdapter = new BookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions past the current data, for example a tap right after a refresh
                // has cleared the list.
                if (position < dataSource.size()) {
                    BookModel currentModel = dataSource.get(position);
                    // Stores the row's position on the model before it is handed on, so the model
                    // passed to the next screen carries it.
                    currentModel.setBookIndex(position);
                    Log.i("t1", "type:" + type + "    bookType:" + currentModel.getBookType() + "    name:" + currentModel.getName());
                    // Positions 0, 1 and 2 are free. From position 3 on, these top-level types
                    // without VIP show the VIP notice, open the purchase screen and stop. The
                    // child list types are not in this check, so rows inside a child list are not
                    // gated again.
                    if (position > 2 && !MyApplication.isHasVip(true) && (type == Type_Listen || type == Type_Reading
                            || type == Type_Word || type == Type_Translate || type == Type_Template
                            || type == Type_Write)) {
                        showToast(MyApplication.showVipInfo(true));
                        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
                        return;
                    }
                    //六级听力阅读等是否有权限
                    if (position > 2 && !MyApplication.isHasVip(false) && (type == Type_Listen_6
                            || type == Type_Reading_6
                            || type == Type_Word_6
                            || type == Type_Translate_6
                            || type == Type_Template_6
                            || type == Type_Write_6)) {
                        showToast(MyApplication.showVipInfo(false));
                        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
                        return;
                    }


                    // Each level's listening opens its own child list (Type_Listen_list or
                    // Type_Listen_list_6), which carries the level on to the flag passed later.
                    if (type == Type_Listen || type == Type_Listen_6) {
                        startActivity(BookListActivity.getIntent(mContext, currentModel.getName(), position, type == Type_Listen ? Type_Listen_list : Type_Listen_list_6, currentModel));
                    } else if (type == Type_Reading) {
                        // Reading rows open a text-list child, using the row's name as its title
                        // and the row itself as currentBook.
                        startActivity(BookListActivity.getIntent(mContext, currentModel.getName(), position, Type_Reading_TextList, currentModel));
                    } else if (type == Type_Reading_6) {
                        startActivity(BookListActivity.getIntent(mContext, currentModel.getName(), position, Type_Reading_TextList_6, currentModel));
                    } else if (type == Type_Listen_list || type == Type_Listen_list_6) {
                        // Inside a listening child list, book type 1 or 2 opens
                        // ListenLongDetailActivity, type 7 opens WordDetailAActivity, and any
                        // other value opens ListenDetailActivity. For example, bookType 7 in
                        // Type_Listen_list_6 opens WordDetailAActivity with the flag false.
                        if (currentModel.getBookType() != 1 && currentModel.getBookType() != 2) {

                            if (currentModel.getBookType() == 7) {
                                startActivity(WordDetailAActivity.getIntent(mContext, currentModel, type == Type_Listen_list));
                            }else {
                                startActivity(ListenDetailActivity.getIntent(mContext, currentModel, type == Type_Listen_list));
                            }
                        } else {
                            startActivity(ListenLongDetailActivity.getIntent(mContext, currentModel, type == Type_Listen_list));
                        }
                    } else if (type == Type_Reading_TextList || type == Type_Reading_TextList_6) {
                        // The boolean passed to each detail screen is true only for the type of
                        // the pair without the _6 suffix.
                        startActivity(ReadDetailActivity.getIntent(mContext, currentModel, type == Type_Reading_TextList));
                    } else if (type == Type_Word || type == Type_Word_6) {
                        if (currentModel.getBookType() == 7) {
                            startActivity(WordDetailAActivity.getIntent(mContext, currentModel, type == Type_Word));
                        }else {
                            startActivity(WordDetailActivity.getIntent(mContext, currentModel, type == Type_Word));
                        }

                    } else if (type == Type_Translate || type == Type_Translate_6) {
                        startActivity(TranslateDetailActivity.getIntent(mContext, currentModel, type == Type_Translate));
                    } else if (type == Type_Template || type == Type_Template_6 || type == Type_Write || type == Type_Write_6) {
                        // Template and writing share one detail screen; the flag is true for
                        // Type_Template and Type_Write.
                        startActivity(WriteTemplateDetailActivity.getIntent(mContext, currentModel, type == Type_Template || type == Type_Write));
                    } else {
                        // The remaining types, including Type_Small and Type_Big, open
                        // WriteDetailActivity, which takes no flag.
                        startActivity(WriteDetailActivity.getIntent(mContext, currentModel));
                    }

                }
            }
        });
        mListView_task.setAdapter(mAdapter);

        mExpressContainer = findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    @Override
    protected void onRightBtnClick() {

    }

    /**
     * The back key is consumed and routed to onComeBackClick instead of the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.at_activity_book;
    }

    /**
     * Each row view comes from a BookHolder, and row taps reach onItemClick through the listener
     * given to the base adapter.
     */
    class BookAdapter extends WTSBaseAdapter<BookModel> {
        public BookAdapter(List<BookModel> dataSource, OnWTSItemClickListener itemClickListener) {
            super(dataSource, itemClickListener);
        }

        @Override
        protected WTSBaseHolder<BookModel> getHolder() {
            return new BookHolder(mContext);
        }
    }

    private FrameLayout mExpressContainer;

}
