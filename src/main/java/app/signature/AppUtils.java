package app.signature;

import e.b.c.a.m;

import f.a.a1;
import f.a.b1;
import f.a.c1;
import f.a.j1.h_2;
import f.a.j1.j1;
import f.a.j1.m1;
import f.a.j1.n2;
import f.a.j1.u2;
import f.a.q;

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

	public static m1 createTransport() {
		if (n2.e == null) {
			return new n2();
		}
		return new h_2();
	}

	public static String decrypt(String encodedToBeDecrypted) throws Exception {
		if (encodedToBeDecrypted != null && encodedToBeDecrypted.length() > 0) {
			int len = encodedToBeDecrypted.length() / 2;
			byte[] textInBytes = new byte[len];
			for (int i = 0; i < len; i++) {
				textInBytes[i] = Integer.valueOf(encodedToBeDecrypted.substring(i * 2, i * 2 + 2), 16).byteValue();
			}

			SecretKeySpec secretSpec = new SecretKeySpec(CipherKeys.X, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, secretSpec);
			return new String(cipher.doFinal(textInBytes));
		}
		return "";
	}

	public static Set<c1.b> parseStatusCodes(Map<String, ?> serviceConfig, String fieldName) {
		List<?> codes = j1.c(serviceConfig, fieldName);
		if (codes == null) {
			return null;
		}
		EnumSet<c1.b> parsedCodes = EnumSet.noneOf(c1.b.class);
		for (Object code : codes) {
			c1.b codeObj;
			if (code instanceof Double) {
				Double codeDouble = (Double) code;
				e.b.b.b.d.s.a.P0(codeDouble.intValue() == codeDouble, "Status code %s is not integral", code);
				codeObj = c1.c(codeDouble.intValue()).a_4;
				e.b.b.b.d.s.a.P0(codeObj.c == codeDouble.intValue(), "Status code %s is not valid", code);
			} else if (code instanceof String) {
				try {
					codeObj = c1.b.valueOf((String) code);
				} catch (IllegalArgumentException iae) {
					throw new m("Status code " + code + " is not valid", iae);
				}
			} else {
				throw new m(
						"Can not convert status code " + code + " to Status.Code, because its "
								+ "type is " + code.getClass());
			}
			parsedCodes.add(codeObj);
		}
		return Collections.unmodifiableSet(parsedCodes);
	}

	public static <T> List<T> loadProviders(final Class<T> klass, Iterable<Class<?>> hardCodedClasses, final ClassLoader cl, final b1<T> providerCheck) {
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
			if (!iterableProviders.iterator().hasNext()) {
				candidates = ServiceLoader.load(klass);
			}
		}
		List<T> list = new ArrayList<T>();
		for (T current : candidates) {
			if (!providerCheck.a(current)) {
				continue;
			}
			list.add(current);
		}
		Collections.sort(list, Collections.reverseOrder(new a1(providerCheck)));
		return Collections.unmodifiableList(list);
	}

	public static c1 statusFromContext(q context) {
		e.b.b.b.d.s.a.G(context, "context must not be null");
		if (!context.J()) {
			return null;
		}
		Throwable cancellationCause = context.y();
		if (cancellationCause == null) {
			return c1.g.g("io.grpc.Context was cancelled without error");
		}
		if (cancellationCause instanceof TimeoutException) {
			return c1.i.g(cancellationCause.getMessage()).f(cancellationCause);
		}
		c1 status = c1.d(cancellationCause);
		return (c1.b.UNKNOWN.equals(status.a_4)
				&& status.c == cancellationCause)
				? c1.g.g("Context cancelled").f(cancellationCause)
				: status.f(cancellationCause);
	}

	public static List<u2> parseLbConfigs(List<Map<String, ?>> rawLbConfigs) {
		if (rawLbConfigs == null) {
			return null;
		}
		List<u2> lbConfigs = new ArrayList<u2>();
		for (Map<String, ?> rawChildPolicy : rawLbConfigs) {
			if (rawChildPolicy.size() != 1) {
				throw new RuntimeException(
						"There are " + rawChildPolicy.size()
								+ " fields in a LoadBalancingConfig object. "
								+ "Exactly one is expected. Config=" + rawChildPolicy);
			}
			String policyName = rawChildPolicy.entrySet().iterator().next().getKey();
			Map<String, ?> policyConfig = j1.h(rawChildPolicy, policyName);
			lbConfigs.add(new u2(policyName, policyConfig));
		}
		return Collections.unmodifiableList(lbConfigs);
	}

	public static String secretC() {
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

	public static String secretE() {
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

	public static List<Map<String, ?>> toServiceConfigList(Map<String, ?> serviceConfig) {
		List<Map<String, ?>> configs = new ArrayList<Map<String, ?>>();
		if (serviceConfig.containsKey("loadBalancingConfig")) {
			configs.addAll(j1.d(serviceConfig, "loadBalancingConfig"));
		}
		if (configs.isEmpty()) {
			String lbPolicy = j1.i(serviceConfig, "loadBalancingPolicy");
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
