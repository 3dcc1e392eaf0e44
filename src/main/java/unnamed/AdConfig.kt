// The ad SDK stand-in's reward-ad request (RewardAdRequest) under the name some callers use.
package unnamed

typealias AdConfig = RewardAdRequest
