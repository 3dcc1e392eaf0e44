// The ad SDK stand-in's reward-ad listener (RewardAdListener) under the name some callers use.
package unnamed

typealias AdCallback = RewardAdListener
