/*
 * Supplies the SDK's API service and repositories behind the AppComponent interface. Every
 * dependency leads back to ApiClient.getInstance(), reached through one shared Provider. Most
 * repositories come from a Factory field built once when the component is constructed. The rest
 * are constructed with new inside their accessor, so those return a fresh object on every call.
 * Several interface methods are aliases that share one provider or the same construction, so
 * callers get objects of the same type built the same way whichever name they use. A component is
 * obtained only through builder().build(), which takes no arguments.
 */
package com.cylavik.cspsdk.di;

import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.repository.BidPriceRepository;
import com.cylavik.cspsdk.repository.BidPriceRepositoryFactory;
import com.cylavik.cspsdk.repository.BidRepository;
import com.cylavik.cspsdk.repository.BidRepositoryFactory;
import com.cylavik.cspsdk.repository.CollectionRepository;
import com.cylavik.cspsdk.repository.CollectionRepositoryFactory;
import com.cylavik.cspsdk.repository.ConfirmProtocolRepository;
import com.cylavik.cspsdk.repository.ConfirmProtocolRepositoryFactory;
import com.cylavik.cspsdk.repository.DetailRepository2;
import com.cylavik.cspsdk.repository.DetailRepositoryFactory2;
import com.cylavik.cspsdk.repository.InitRepository2;
import com.cylavik.cspsdk.repository.LoginRepository;
import com.cylavik.cspsdk.repository.MineRepository;
import com.cylavik.cspsdk.repository.MineRepositoryFactory;
import com.cylavik.cspsdk.repository.ObraVikViewModel;
import com.cylavik.cspsdk.repository.ObraVikViewModelFactory;
import com.cylavik.cspsdk.repository.OrderRepository;
import com.cylavik.cspsdk.repository.OrderRepositoryFactory;
import com.cylavik.cspsdk.repository.OrderTrackRepository;
import com.cylavik.cspsdk.repository.OrderTrackRepositoryFactory;
import com.cylavik.cspsdk.repository.PictureBrowserRepository;
import com.cylavik.cspsdk.repository.PictureBrowserRepositoryFactory;
import com.cylavik.cspsdk.repository.PictureDetailRepository;
import com.cylavik.cspsdk.repository.RecommendSourceRepository;
import com.cylavik.cspsdk.repository.RecommendSourceRepositoryFactory;
import com.cylavik.cspsdk.repository.SearchRepository;
import com.cylavik.cspsdk.repository.SelectTagRepository;
import com.cylavik.cspsdk.repository.SourceRepository;
import com.cylavik.cspsdk.repository.SourceRepository2;
import com.cylavik.cspsdk.repository.SourceRepositoryFactory;
import com.cylavik.cspsdk.repository.SourceRepositoryFactory2;
import com.cylavik.cspsdk.repository.SuggestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * Hand-written in the shape of Dagger's generated component: the repositories come from their
 * unscoped factories (a new instance per get()) over the ApiClient singleton; the few without a
 * factory in the tree are built directly.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * A method reference rather than a stored client: each get() calls ApiClient.getInstance()
     * again, so the component itself never holds the client and the factories receive this
     * provider, not a client.
     */
    private final Provider<ApiClient> apiClientProvider = ApiClient::getInstance;
    /**
     * Field initializers run during the private constructor, so every factory exists as soon as
     * build() returns, and each is handed the same provider.
     */
    private final Factory<ObraVikViewModel> obraVikViewModelProvider = ObraVikViewModelFactory.of(apiClientProvider);
    private final Factory<CollectionRepository> collectionRepositoryProvider = CollectionRepositoryFactory.create(apiClientProvider);
    private final Factory<MineRepository> mineRepositoryProvider = MineRepositoryFactory.create(apiClientProvider);
    private final Factory<BidRepository> bidRepositoryProvider = BidRepositoryFactory.create(apiClientProvider);
    private final Factory<ConfirmProtocolRepository> confirmProtocolRepositoryProvider = ConfirmProtocolRepositoryFactory.create(apiClientProvider);
    private final Factory<DetailRepository2> detailRepositoryProvider = DetailRepositoryFactory2.create(apiClientProvider);
    private final Factory<RecommendSourceRepository> recommendSourceRepositoryProvider = RecommendSourceRepositoryFactory.create(apiClientProvider);
    /**
     * SourceRepository2 comes from SourceRepositoryFactory and SourceRepository from
     * SourceRepositoryFactory2; keep each field paired with the factory whose result type it
     * declares, as the generic types require.
     */
    private final Factory<SourceRepository2> sourceRepository2Provider = SourceRepositoryFactory.create(apiClientProvider);
    private final Factory<SourceRepository> sourceRepositoryProvider = SourceRepositoryFactory2.of(apiClientProvider);
    private final Factory<OrderRepository> orderRepositoryProvider = OrderRepositoryFactory.create(apiClientProvider);
    private final Factory<OrderTrackRepository> orderTrackRepositoryProvider = OrderTrackRepositoryFactory.create(apiClientProvider);
    /**
     * The promotion types are written with their full package names because they are not among the
     * imports.
     */
    private final Factory<com.cylavik.cspsdk.repository.PromotionRepository> promotionRepositoryProvider = com.cylavik.cspsdk.repository.PromotionRepositoryFactory.create(apiClientProvider);
    private final Factory<PictureBrowserRepository> pictureBrowserRepositoryProvider = PictureBrowserRepositoryFactory.create(apiClientProvider);
    private final Factory<BidPriceRepository> bidPriceRepositoryProvider = BidPriceRepositoryFactory.create(apiClientProvider);

    /**
     * Private so that builder().build() is the only way to create a component.
     */
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ApiService getApiService() {
        // Both API accessors ask ApiClient for its service on each call; whether that is the same
        // ApiService object each time depends on ApiClient.
        return apiClientProvider.get().getService();
    }

    @Override
    public ApiService carListApi() {
        return apiClientProvider.get().getService();
    }

    /**
     * Repositories without a factory field are built with new on every call, taking the client
     * from the provider, so two calls never share an instance.
     */
    @Override
    public InitRepository2 getInitRepository() {
        return new InitRepository2(apiClientProvider.get());
    }

    @Override
    public com.cylavik.cspsdk.repository.AutoBidRepository getAutoBidRepository() {
        return new com.cylavik.cspsdk.repository.AutoBidRepository(apiClientProvider.get());
    }

    @Override
    public com.cylavik.cspsdk.repository.ExamReportRepository getExamReportRepository() {
        return new com.cylavik.cspsdk.repository.ExamReportRepository(apiClientProvider.get());
    }

    /**
     * getRepository() and obraVikViewModel() are aliases over the same factory.
     */
    @Override
    public ObraVikViewModel getRepository() {
        return obraVikViewModelProvider.get();
    }

    @Override
    public ObraVikViewModel obraVikViewModel() {
        return obraVikViewModelProvider.get();
    }

    @Override
    public SelectTagRepository getSelectTagRepository() {
        return new SelectTagRepository(apiClientProvider.get());
    }

    @Override
    public LoginRepository getLoginRepository() {
        return new LoginRepository(apiClientProvider.get());
    }

    /**
     * getCollectionRepository() and provideCollectRepository() both draw from the collection
     * factory.
     */
    @Override
    public CollectionRepository getCollectionRepository() {
        return collectionRepositoryProvider.get();
    }

    @Override
    public CollectionRepository provideCollectRepository() {
        return collectionRepositoryProvider.get();
    }

    @Override
    public com.cylavik.cspsdk.repository.DetailRepository provideHistoryRepository() {
        return new com.cylavik.cspsdk.repository.DetailRepository(apiClientProvider.get());
    }

    @Override
    public com.cylavik.cspsdk.repository.PagedListRepository provideFavoriteRepository() {
        return new com.cylavik.cspsdk.repository.PagedListRepository(apiClientProvider.get());
    }

    /**
     * getOptionRepository() and getApplication() both draw from the SourceRepository2 factory.
     */
    @Override
    public SourceRepository2 getOptionRepository() {
        return sourceRepository2Provider.get();
    }

    @Override
    public SourceRepository2 getApplication() {
        return sourceRepository2Provider.get();
    }

    @Override
    public SuggestRepository getSuggestRepository() {
        return new SuggestRepository(apiClientProvider.get());
    }

    @Override
    public MineRepository getDataSource() {
        return mineRepositoryProvider.get();
    }

    /**
     * bidRepository(), getOrderRepository() and getOrderListApi() all draw from the bid factory.
     */
    @Override
    public BidRepository bidRepository() {
        return bidRepositoryProvider.get();
    }

    /**
     * This returns BidRepository; orderRepository() is the accessor backed by the OrderRepository
     * factory.
     */
    @Override
    public BidRepository getOrderRepository() {
        return bidRepositoryProvider.get();
    }

    @Override
    public BidRepository getOrderListApi() {
        return bidRepositoryProvider.get();
    }

    @Override
    public ConfirmProtocolRepository getConfirmProtocolRepository() {
        return confirmProtocolRepositoryProvider.get();
    }

    @Override
    public DetailRepository2 getDetailRepository() {
        return detailRepositoryProvider.get();
    }

    @Override
    public RecommendSourceRepository getRecommendSourceRepository() {
        return recommendSourceRepositoryProvider.get();
    }

    @Override
    public RecommendSourceRepository recommendSourceRepository() {
        return recommendSourceRepositoryProvider.get();
    }

    @Override
    public OrderRepository orderRepository() {
        return orderRepositoryProvider.get();
    }

    @Override
    public OrderTrackRepository getOrderTrackApi() {
        return orderTrackRepositoryProvider.get();
    }

    @Override
    public com.cylavik.cspsdk.repository.PromotionRepository getPromotionApi() {
        return promotionRepositoryProvider.get();
    }

    @Override
    public PictureBrowserRepository getPictureBrowserRepository() {
        return pictureBrowserRepositoryProvider.get();
    }

    @Override
    public PictureDetailRepository getPictureDetailRepository() {
        return new PictureDetailRepository(apiClientProvider.get());
    }

    @Override
    public SearchRepository getSearchRepository() {
        // Unlike the other repositories, this one also takes a Context. PhoneInfoHelper.appContext
        // is read at call time, so the repository receives whatever that static field holds at
        // that moment.
        return new SearchRepository(PhoneInfoHelper.appContext, apiClientProvider.get());
    }

    /**
     * provideRepository() and repository() are aliases over the bid-price factory.
     */
    @Override
    public BidPriceRepository provideRepository() {
        return bidPriceRepositoryProvider.get();
    }

    @Override
    public BidPriceRepository repository() {
        return bidPriceRepositoryProvider.get();
    }

    /**
     * getRecommendationRepository() and recommendApi() both draw from the SourceRepository
     * factory.
     */
    @Override
    public SourceRepository getRecommendationRepository() {
        return sourceRepositoryProvider.get();
    }

    @Override
    public SourceRepository recommendApi() {
        return sourceRepositoryProvider.get();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Takes no modules or arguments. Each build() creates a separate component with its own
         * factory instances, though all of them reach the same ApiClient.getInstance().
         */
        public AppComponent build() {
            return new DaggerAppComponent();
        }
    }
}
