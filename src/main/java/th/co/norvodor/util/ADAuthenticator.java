package th.co.norvodor.util;

import java.util.Date;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.service.UserService;

public class ADAuthenticator {

	/*
	 * Parameterize your ldap query details
	 */
	private static final String CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
	private static final String AUTHENTICATION = "simple";
	private static final String SEARCH_BASE = "DC=examplecorp,DC=example";
	private static final String PROVIDER_URL = "ldap://10.1.0.5:389";
	/**
	 * Matched against the escaped id in the authenticate and queryAllUser2 filters; the loops also
	 * read it back by its literal name.
	 */
	private static final String ATTRIBUTE_FOR_USER = "sAMAccountName";
	private static final String DOMAIN = "examplecorp";

	public final String[] ATTRIBUTES = { "name", "physicalDeliveryOfficeName" };
	private static Logger log = Logger.getLogger(ADAuthenticator.class);

	// escapes characters that have a special meaning inside an LDAP search filter
	private static String escapeFilterValue(String value) {
		// Null passes through, and string concatenation then puts the text null into the filter.
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each special character becomes a backslash plus its two-digit hex code, so a*b turns
		// into a\2ab and matches literally instead of as a wildcard.
		for (char ch : value.toCharArray()) {
			switch (ch) {
			case '\\':
				sb.append("\\5c");
				break;
			case '*':
				sb.append("\\2a");
				break;
			case '(':
				sb.append("\\28");
				break;
			case ')':
				sb.append("\\29");
				break;
			case '\0':
				sb.append("\\00");
				break;
			default:
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * Closes the enumeration before its context and ignores close failures, so a finally block
	 * calling this cannot replace the method's result; either argument may be null if construction
	 * or search threw first.
	 */
	private static void closeQuietly(NamingEnumeration<?> answer, LdapContext ctx) {
		try {
			if (answer != null) {
				answer.close();
			}
		} catch (NamingException e) {
		}
		try {
			if (ctx != null) {
				ctx.close();
			}
		} catch (NamingException e) {
		}
	}

	/**
	 * Returns a bean with userId and the entry's cn as first name once the bind succeeds, or null
	 * on empty input or a directory error. A successful bind with no matching entry still returns
	 * a bean whose fields this method left unset; with several matches the last one wins.
	 */
	public static UserLoginBean authenticate(String userId, String password) {
		// an empty password would make the directory perform an unauthenticated bind
		if (userId == null || userId.length() == 0 || password == null || password.length() == 0) {
			return null;
		}
		String searchFilter = "(&(objectClass=person)(" + ATTRIBUTE_FOR_USER
				+ "=" + escapeFilterValue(userId) + "))";
		SearchControls searchCtls = new SearchControls();
		searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

		// for connection
		Hashtable<Object, Object> environment = new Hashtable<Object, Object>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, CONTEXT_FACTORY);
		environment.put(Context.PROVIDER_URL, PROVIDER_URL);
		environment.put(Context.SECURITY_AUTHENTICATION, AUTHENTICATION);
		environment.put(Context.SECURITY_PRINCIPAL, DOMAIN + "\\" + userId);
		environment.put(Context.SECURITY_CREDENTIALS, password);

		UserLoginBean userBean = new UserLoginBean();
		LdapContext ctxGC = null;
		NamingEnumeration<SearchResult> answer = null;
		try {
			// Constructing the context performs the bind, so wrong credentials fail here as a
			// NamingException.
			ctxGC = new InitialLdapContext(environment, null);
			answer = ctxGC.search(
					SEARCH_BASE, searchFilter, searchCtls);

			// ########## Matched result list --start
			while (answer.hasMoreElements()) {
				SearchResult sr = answer.next();
				Attributes attributes = sr.getAttributes();
				userBean.setUserId(userId);
				// A missing cn leaves the first name null instead of failing.
				userBean.setFirstname(attributes.get("cn") == null ? null : attributes.get("cn").get().toString());
			}
			// ########## Matched result list --end

		} catch (NamingException namingException) {
			namingException.printStackTrace();
			return null;
		} finally {
			closeQuietly(answer, ctxGC);
		}
		return userBean;
	}

	/**
	 * The bean is overwritten for every entry read, including ones skipped below, so it ends with
	 * the cn and account name of the last entry, or stays unset when none match.
	 */
	public static UserLoginBean queryAllUser(String userId, String password) {
		String searchFilter = "(&(objectClass=user))";
		SearchControls searchCtls = new SearchControls();
		searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

		// for connection
		Hashtable<Object, Object> environment = new Hashtable<Object, Object>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, CONTEXT_FACTORY);
		environment.put(Context.PROVIDER_URL, PROVIDER_URL);
		environment.put(Context.SECURITY_AUTHENTICATION, AUTHENTICATION);
		environment.put(Context.SECURITY_PRINCIPAL, DOMAIN + "\\" + userId);
		environment.put(Context.SECURITY_CREDENTIALS, password);

		UserLoginBean userBean = new UserLoginBean();
		LdapContext ctxGC = null;
		NamingEnumeration<SearchResult> answer = null;
		try {
			ctxGC = new InitialLdapContext(environment, null);
			answer = ctxGC.search(
					SEARCH_BASE, searchFilter, searchCtls);

			int count = 1;
			Date now = new Date();
			// ########## Matched result list --start
			while (answer.hasMoreElements()) {
				SearchResult sr = answer.next();
				Attributes attributes = sr.getAttributes();
				userBean.setFirstname(attributes.get("cn") == null ? null :  attributes.get("cn").get().toString() );
				
				// The bind id is no longer needed once the context is open, so userId is reused
				// for each entry's account name.
				userId = (String) attributes.get("sAMAccountName").get();
				userBean.setUserId(userId);

				
				// Only ids starting with MTL or mtg in all-upper or all-lower case go on; Mtl01 is
				// skipped because its mixed case matches neither form.
				if(userId != null && ((!userId.startsWith("MTL") && !userId.startsWith("mtl"))
						&& (!userId.startsWith("mtg") && !userId.startsWith("MTG")))
						
						) {
					continue;
				}
				
				if("matching".equals(userId)) {
					
				}
				
				UserService userService = new UserService();
				
			}
			// ########## Matched result list --end

		} catch (NamingException namingException) {
			namingException.printStackTrace();
			return null;
		} finally {
			closeQuietly(answer, ctxGC);
		} 
		return userBean;
	}
	
	/**
	 * Binds as userId, finds entries whose account name equals userUpdate, and creates or updates
	 * each in the local store through UserService.
	 */
	public static UserLoginBean queryAllUser2(String userId, String password, String userUpdate) {
		String searchFilter = "(&(objectClass=person)("+ATTRIBUTE_FOR_USER+"="+escapeFilterValue(userUpdate)+"))";
		SearchControls searchCtls = new SearchControls();
		searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);

		// for connection
		Hashtable<Object, Object> environment = new Hashtable<Object, Object>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, CONTEXT_FACTORY);
		environment.put(Context.PROVIDER_URL, PROVIDER_URL);
		environment.put(Context.SECURITY_AUTHENTICATION, AUTHENTICATION);
		environment.put(Context.SECURITY_PRINCIPAL, DOMAIN + "\\" + userId);
		environment.put(Context.SECURITY_CREDENTIALS, password);

		UserLoginBean userBean = new UserLoginBean();
		LdapContext ctxGC = null;
		NamingEnumeration<SearchResult> answer = null;
		try {
			ctxGC = new InitialLdapContext(environment, null);
			answer = ctxGC.search(
					SEARCH_BASE, searchFilter, searchCtls);

			int count = 1;
			Date now = new Date();
			// ########## Matched result list --start
			while (answer.hasMoreElements()) {
				SearchResult sr = answer.next();
				Attributes attributes = sr.getAttributes();
				userBean.setFirstname(attributes.get("cn") == null ? null :  attributes.get("cn").get().toString() );
				
				userId = (String) attributes.get("sAMAccountName").get();
				userBean.setUserId(userId);

				
				if("matching".equals(userId)) {
					
				}
				
				UserService userService = new UserService();

				// The local store is keyed by the lower-cased id, so ABC01 is stored as abc01,
				// while the returned bean keeps the directory's case set above.
				userId = userId.toLowerCase();
				String userName = (String) attributes.get("cn").get();
				UserLoginBean user = userService.get(userId.toLowerCase());
				// A new record gets admin for both audit users and the same timestamp, taken once
				// before the loop so all rows written by one call share it.
				if(user == null){
					user = new UserLoginBean();
					user.setUserId(userId);
					user.setUserName(userName);
					user.setCreatedBy("admin");
					user.setCreatedDate(now);
					user.setUpdatedBy("admin");
					user.setUpdatedDate(now);
					
					userService.save(user);
					
					log.info("insert user id : "+userId+" : "+userName );
				}else {
					user.setUserName(userName);
					user.setUpdatedBy("admin");
					user.setUpdatedDate(now);
					
					userService.update(user);
					
					log.info("update user id : "+userId+" : "+userName );
				}
			}
			// ########## Matched result list --end

		} catch (NamingException namingException) {
			namingException.printStackTrace();
			return null;
		} finally {
			closeQuietly(answer, ctxGC);
		} 
		return userBean;
	}

	public static void main(String[] args) throws Exception {
		String filterName = "testuser";
		String password = "PASSWORD_PLACEHOLDER";
		ADAuthenticator adAuthenticator = new ADAuthenticator();

		UserLoginBean att = null;

		queryAllUser(filterName, password);
	}

}
