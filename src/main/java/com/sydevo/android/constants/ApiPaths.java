/*
 * Lists the server endpoint paths, each relative to the base address so it can be passed to
 * ApiConfig.buildUrl. Paths under /auths cover captcha, registration, login, password reset and
 * device checks; paths under /functions cover device, history, tracking, voice file, health and
 * reward features.
 */
package com.sydevo.android.constants;

public final class ApiPaths {
	public static final String sendCaptchaPath = "/auths/send_captcha";
	public static final String checkCaptchaPath = "/auths/check_captcha";
	public static final String registerPath = "/auths/register";
	public static final String checkDevicePath = "/auths/check_device";
	public static final String loginPath = "/auths/login";
	public static final String resetPasswordPath = "/auths/reset_password";
	public static final String isRegisteredPath = "/auths/is_registered";
	public static final String showDevicePath = "/functions/show_device";
	public static final String updateDevicePath = "/functions/update_device";
	public static final String showHistoryPath = "/functions/show_history";
	public static final String updateDeviceConfigPath = "/functions/update_device_config";
	public static final String showTrackingPath = "/functions/show_tracking";
	public static final String getStoryInfoPath = "/functions/get_storyInfo";
	public static final String getUserInfoPath = "/functions/get_userInfo";
	public static final String activateDevicePath = "/functions/activate_device";
	public static final String bindDevicePath = "/functions/bind_device";
	public static final String sendVoiceFilePath = "/functions/send_voice_file";
	public static final String voiceFileListPath = "/functions/voice_file_list";
	public static final String babyHealthInfoPath = "/functions/baby_health_info";
	public static final String flowerRewardPath = "/functions/flower_reward";
	/**
	 * Holds exactly the same string as updateDeviceConfigPath, so both constants reach one
	 * endpoint.
	 */
	public static final String updateDeviceConfigV2Path = "/functions/update_device_config";
}
