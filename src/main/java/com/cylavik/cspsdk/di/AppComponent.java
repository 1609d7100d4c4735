package com.cylavik.cspsdk.di;

import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.repository.BidPriceRepository;
import com.cylavik.cspsdk.repository.BidRepository;
import com.cylavik.cspsdk.repository.CollectionRepository;
import com.cylavik.cspsdk.repository.ConfirmProtocolRepository;
import com.cylavik.cspsdk.repository.DetailRepository2;
import com.cylavik.cspsdk.repository.InitRepository2;
import com.cylavik.cspsdk.repository.LoginRepository;
import com.cylavik.cspsdk.repository.MineRepository;
import com.cylavik.cspsdk.repository.ObraVikViewModel;
import com.cylavik.cspsdk.repository.OrderRepository;
import com.cylavik.cspsdk.repository.OrderTrackRepository;
import com.cylavik.cspsdk.repository.PictureBrowserRepository;
import com.cylavik.cspsdk.repository.PictureDetailRepository;
import com.cylavik.cspsdk.repository.RecommendSourceRepository;
import com.cylavik.cspsdk.repository.SearchRepository;
import com.cylavik.cspsdk.repository.SelectTagRepository;
import com.cylavik.cspsdk.repository.SourceRepository;
import com.cylavik.cspsdk.repository.SourceRepository2;
import com.cylavik.cspsdk.repository.SuggestRepository;

/**
 * The app's object graph: the API service and the repositories built over the one ApiClient.
 * Each repository getter returns a new instance; several callers ask for the same repository
 * under different names.
 */
public interface AppComponent {

    ApiService getApiService();

    /** The API service, for the car list pages. */
    ApiService carListApi();

    InitRepository2 getInitRepository();

    /** The car list/city repository of the home tab. */
    ObraVikViewModel getRepository();

    ObraVikViewModel obraVikViewModel();

    SelectTagRepository getSelectTagRepository();

    LoginRepository getLoginRepository();

    CollectionRepository getCollectionRepository();

    /** The same collection repository, for the collection list. */
    CollectionRepository provideCollectRepository();

    /** Browsing history list. */
    com.cylavik.cspsdk.repository.DetailRepository provideHistoryRepository();

    /** The favourite (guess-you-like) list. */
    com.cylavik.cspsdk.repository.PagedListRepository provideFavoriteRepository();

    /** Filter options and source lists. */
    SourceRepository2 getOptionRepository();

    /** The same source-list repository, for the auction lists. */
    SourceRepository2 getApplication();

    SuggestRepository getSuggestRepository();

    /** The user-centre (Mine tab) repository. */
    MineRepository getDataSource();

    BidRepository bidRepository();

    /** Order tabs and lists: the order list view model takes the bid repository. */
    BidRepository getOrderRepository();

    BidRepository getOrderListApi();

    ConfirmProtocolRepository getConfirmProtocolRepository();

    /** Car detail. */
    DetailRepository2 getDetailRepository();

    com.cylavik.cspsdk.repository.AutoBidRepository getAutoBidRepository();

    com.cylavik.cspsdk.repository.ExamReportRepository getExamReportRepository();

    RecommendSourceRepository getRecommendSourceRepository();

    RecommendSourceRepository recommendSourceRepository();

    OrderRepository orderRepository();

    OrderTrackRepository getOrderTrackApi();

    /** Promotion (activity) pages. */
    com.cylavik.cspsdk.repository.PromotionRepository getPromotionApi();

    PictureBrowserRepository getPictureBrowserRepository();

    PictureDetailRepository getPictureDetailRepository();

    SearchRepository getSearchRepository();

    /** Bid pages. */
    BidPriceRepository provideRepository();

    BidPriceRepository repository();

    /** Recommendation lists. */
    SourceRepository getRecommendationRepository();

    SourceRepository recommendApi();
}
