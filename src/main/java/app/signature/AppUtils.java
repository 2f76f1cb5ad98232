/*
 * Groups static helpers: AES decryption of hex text with a fixed key, accessors that decrypt
 * embedded constants into key names and labels used by the channel, launch and preference code,
 * and gRPC service-config helpers for status codes, load-balancing configs and ordered providers.
 * Every accessor swallows decryption failures and returns an empty string, so callers get ""
 * instead of an exception. The class holds no fields, so no state is shared between calls.
 */
package app.signature;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.base.VerifyException;

import f.a.ProviderPriorityComparator;
import io.grpc.Context;
import io.grpc.InternalServiceProviders;
import io.grpc.Status;
import f.a.j1.AtomicLongCounter;
import io.grpc.internal.JsonUtil;
import io.grpc.internal.LongCounter;
import f.a.j1.ReflectionLongAdderCounter;
import io.grpc.internal.ServiceConfigUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import e.c.a.i.a.CipherKeys;

public class AppUtils {

	/**
	 * Uses the LongAdder-backed counter only when its reflective setup recorded no exception;
	 * otherwise it falls back to the AtomicLong one.
	 */
	public static LongCounter createLongCounter() {
		if (ReflectionLongAdderCounter.initializationException == null) {
			return new ReflectionLongAdderCounter();
		}
		return new AtomicLongCounter();
	}

	/**
	 * Expects hex text with two characters per byte, e.g. "0aff" gives bytes 0x0a and 0xff; an odd
	 * trailing character is dropped because len rounds down. Null or empty input returns ""
	 * without using the cipher, while bad hex or bad ciphertext throws.
	 */
	public static String decrypt(String encodedToBeDecrypted) throws Exception {
		if (encodedToBeDecrypted != null && encodedToBeDecrypted.length() > 0) {
			int len = encodedToBeDecrypted.length() / 2;
			byte[] textInBytes = new byte[len];
			for (int i = 0; i < len; i++) {
				textInBytes[i] = Integer.valueOf(encodedToBeDecrypted.substring(i * 2, i * 2 + 2), 16).byteValue();
			}

			SecretKeySpec secretSpec = new SecretKeySpec(CipherKeys.X, "AES");
			// Plain "AES" takes the provider's default mode and padding, so ciphertext must be
			// made with the same defaults and key.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, secretSpec);
			return new String(cipher.doFinal(textInBytes));
		}
		return "";
	}

	/**
	 * Returns null when no list is found, so a missing field differs from an empty list, which
	 * yields an empty set.
	 */
	public static Set<Status.Code> parseStatusCodes(Map<String, ?> serviceConfig, String fieldName) {
		List<?> codes = JsonUtil.getList(serviceConfig, fieldName);
		if (codes == null) {
			return null;
		}
		EnumSet<Status.Code> parsedCodes = EnumSet.noneOf(Status.Code.class);
		for (Object code : codes) {
			Status.Code codeObj;
			// JSON numbers arrive as Double: 14.0 maps to UNAVAILABLE, 14.5 fails the integral
			// check, and 99 fails the second check because fromCodeValue turns unknown values into
			// UNKNOWN.
			if (code instanceof Double) {
				Double codeDouble = (Double) code;
				Verify.verify(codeDouble.intValue() == codeDouble, "Status code %s is not integral", code);
				codeObj = Status.fromCodeValue(codeDouble.intValue()).getCode();
				Verify.verify(codeObj.value() == codeDouble.intValue(), "Status code %s is not valid", code);
			} else if (code instanceof String) {
				try {
					codeObj = Status.Code.valueOf((String) code);
				} catch (IllegalArgumentException iae) {
					throw new VerifyException("Status code " + code + " is not valid", iae);
				}
			} else {
				// A null element would throw NullPointerException from getClass here instead.
				throw new VerifyException(
						"Can not convert status code " + code + " to Status.Code, because its "
								+ "type is " + code.getClass());
			}
			parsedCodes.add(codeObj);
		}
		return Collections.unmodifiableSet(parsedCodes);
	}

	/**
	 * On Android, providers come only from hardCodedClasses through public no-arg constructors;
	 * elsewhere ServiceLoader finds them. Unavailable ones are dropped and the rest sorted in
	 * reverse comparator order.
	 */
	public static <T> List<T> loadProviders(final Class<T> klass, Iterable<Class<?>> hardCodedClasses, final ClassLoader cl, final InternalServiceProviders.PriorityAccessor<T> providerCheck) {
		boolean isAndroid;
		try {
			Class.forName("android.app.Application", /*initialize=*/ false, cl);
			isAndroid = true;
		} catch (Exception e) {
			isAndroid = false;
		}
		Iterable<T> candidates;
		if (isAndroid) {
			List<T> list = new ArrayList<T>();
			for (Class<?> candidate : hardCodedClasses) {
				try {
					// One failing class aborts the whole load rather than being skipped.
					list.add(candidate.asSubclass(klass).getConstructor().newInstance());
				} catch (Throwable t) {
					throw new ServiceConfigurationError(
							String.format("Provider %s could not be instantiated %s", candidate.getName(), t), t);
				}
			}
			candidates = list;
		} else {
			ServiceLoader<T> iterableProviders = ServiceLoader.load(klass, cl);
			candidates = iterableProviders;
			// When the given loader finds nothing, the thread context class loader is tried.
			if (!iterableProviders.iterator().hasNext()) {
				candidates = ServiceLoader.load(klass);
			}
		}
		List<T> list = new ArrayList<T>();
		for (T current : candidates) {
			if (!providerCheck.isAvailable(current)) {
				continue;
			}
			list.add(current);
		}
		Collections.sort(list, Collections.reverseOrder(new ProviderPriorityComparator(providerCheck)));
		return Collections.unmodifiableList(list);
	}

	public static Status statusFromContext(Context context) {
		Preconditions.checkNotNull(context, "context must not be null");
		if (!context.isCancelled()) {
			return null;
		}
		Throwable cancellationCause = context.cancellationCause();
		if (cancellationCause == null) {
			return Status.CANCELLED.withDescription("io.grpc.Context was cancelled without error");
		}
		if (cancellationCause instanceof TimeoutException) {
			return Status.DEADLINE_EXCEEDED.withDescription(cancellationCause.getMessage()).withCause(cancellationCause);
		}
		// fromThrowable gives UNKNOWN with the throwable itself as cause when no Status is
		// attached; that case becomes CANCELLED, while a cause carrying a Status keeps its code.
		Status status = Status.fromThrowable(cancellationCause);
		return (Status.Code.UNKNOWN.equals(status.getCode())
				&& status.getCause() == cancellationCause)
				? Status.CANCELLED.withDescription("Context cancelled").withCause(cancellationCause)
				: status.withCause(cancellationCause);
	}

	/**
	 * Each map must hold exactly one key, the policy name, mapped to its config, e.g.
	 * {"round_robin": {}} becomes LbConfig("round_robin", {}); a null list returns null.
	 */
	public static List<ServiceConfigUtil.LbConfig> parseLbConfigs(List<Map<String, ?>> rawLbConfigs) {
		if (rawLbConfigs == null) {
			return null;
		}
		List<ServiceConfigUtil.LbConfig> lbConfigs = new ArrayList<ServiceConfigUtil.LbConfig>();
		for (Map<String, ?> rawChildPolicy : rawLbConfigs) {
			if (rawChildPolicy.size() != 1) {
				throw new RuntimeException(
						"There are " + rawChildPolicy.size()
								+ " fields in a LoadBalancingConfig object. "
								+ "Exactly one is expected. Config=" + rawChildPolicy);
			}
			String policyName = rawChildPolicy.entrySet().iterator().next().getKey();
			Map<String, ?> policyConfig = JsonUtil.getObject(rawChildPolicy, policyName);
			lbConfigs.add(new ServiceConfigUtil.LbConfig(policyName, policyConfig));
		}
		return Collections.unmodifiableList(lbConfigs);
	}

	/**
	 * As with every accessor here, any failure becomes "", so a failed decrypt looks like an empty
	 * value.
	 */
	public static String linkKey() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String secretD() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String iconKey() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String appName() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String allMessage() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String getConfigName() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String getAppLabel() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String extraKey() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	public static String extraIndexKey() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * The loadBalancingPolicy string is used only when loadBalancingConfig is absent or empty,
	 * e.g. "ROUND_ROBIN" gives [{"round_robin": {}}]; neither gives an empty list.
	 */
	public static List<Map<String, ?>> toServiceConfigList(Map<String, ?> serviceConfig) {
		List<Map<String, ?>> configs = new ArrayList<Map<String, ?>>();
		if (serviceConfig.containsKey("loadBalancingConfig")) {
			configs.addAll(JsonUtil.getListOfObjects(serviceConfig, "loadBalancingConfig"));
		}
		if (configs.isEmpty()) {
			String lbPolicy = JsonUtil.getString(serviceConfig, "loadBalancingPolicy");
			if (lbPolicy != null) {
				configs.add(Collections.singletonMap(lbPolicy.toLowerCase(Locale.ROOT), Collections.emptyMap()));
			}
		}
		return Collections.unmodifiableList(configs);
	}

	public static String secretJ() {
		try {
			return decrypt("");
		} catch (Exception ex) {
			return "";
		}
	}
}
