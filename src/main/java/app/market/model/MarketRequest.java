package app.market.model;

/**
 * Market Detail Model Arayüz Sınıfı
 */
public interface MarketRequest {
}
