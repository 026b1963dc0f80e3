/*
 * Holds ninety-nine public string fields whose values come from passing a byte array literal to
 * CipherUtils.decryptToString while the class initializes. The class has no methods, and callers
 * read the fields statically. The first such read makes the JVM run every initializer in textual
 * order, from decodedString1 through decodedString99. The fields share no state beyond the class
 * itself, and being final, each keeps the String returned for it once initialization finishes.
 */
package com.alvotia.internal;

// Constant strings, each decrypted from its byte array when the class loads.
public abstract class StringConstants5 {

	/**
	 * Runs first during class initialization. The initializer is a method call, so the field is
	 * not a compile-time constant and the compiler cannot inline it into other classes. Every read
	 * therefore goes through this class and forces its initialization, and changing a byte array
	 * here reaches callers without recompiling them.
	 */
	public static final String decodedString1 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * Each field gets its own new array literal, used only as the argument of its call; the array
	 * is not stored, so only the returned String stays reachable from the field.
	 */
	public static final String decodedString2 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString3 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString4 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString5 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString6 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString7 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString8 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString9 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * If any call throws, the exception escapes class initialization as an
	 * ExceptionInInitializerError and the fields after it are never assigned. Later attempts to
	 * use the class then fail with NoClassDefFoundError.
	 */
	public static final String decodedString10 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString11 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString12 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString13 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString14 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString15 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString16 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString17 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString18 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString19 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString20 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString21 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString22 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * The JVM's class initialization lock means any thread that reads a field sees all ninety-nine
	 * values as assigned by the one thread that ran the initializers, with no further
	 * synchronization in this class.
	 */
	public static final String decodedString23 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString24 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString25 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString26 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString27 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString28 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString29 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString30 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString31 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString32 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString33 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString34 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString35 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString36 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString37 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString38 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString39 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString40 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString41 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString42 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString43 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString44 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString45 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString46 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString47 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * Initializers run strictly top to bottom. An initializer here that read a later field through
	 * the qualified name, such as StringConstants5.decodedString60, would see null, while a
	 * reference to an earlier field sees its assigned value.
	 */
	public static final String decodedString48 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString49 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString50 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString51 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString52 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString53 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString54 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString55 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString56 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString57 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString58 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString59 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString60 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString61 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString62 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * Each field's value depends only on what decryptToString returns for its argument. Nothing in
	 * this class checks that result, so whatever comes back, null included, is stored as it is.
	 */
	public static final String decodedString63 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString64 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString65 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString66 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString67 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString68 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString69 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString70 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString71 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString72 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * Being public, static and final, the field cannot be reassigned, and every class that reads
	 * it depends on its name. Renaming or removing it breaks those readers, while inserting a new
	 * field only shifts the order in which the calls run.
	 */
	public static final String decodedString73 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString74 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString75 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString76 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString77 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString78 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString79 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString80 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString81 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString82 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString83 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString84 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * The class is abstract and its fields are all static, so no instance is needed or can be
	 * created directly to reach any of these values.
	 */
	public static final String decodedString85 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString86 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString87 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString88 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString89 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString90 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString91 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString92 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString93 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString94 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString95 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString96 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString97 = CipherUtils.decryptToString(new byte[] {});

	public static final String decodedString98 = CipherUtils.decryptToString(new byte[] {});

	/**
	 * This is the last initializer: once it returns, class initialization is complete and the
	 * class is usable. Reading even one field costs all ninety-nine calls, since the JVM
	 * initializes the class as a whole rather than field by field.
	 */
	public static final String decodedString99 = CipherUtils.decryptToString(new byte[] {});

}
